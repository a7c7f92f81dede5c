#!/usr/bin/env bash
# The start command: builds, starts the stand-in server and runs the app under Robolectric.
#   bash stubs/start.sh                          # from the launcher (SplashActivity)
#   bash stubs/start.sh <Activity class> [k=v]   # a declared screen with string extras
# Then one action a line on standard input (see stubs/server/standin/AppRunner.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2 </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging.enabled=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" standin.AppRunner "$@"
