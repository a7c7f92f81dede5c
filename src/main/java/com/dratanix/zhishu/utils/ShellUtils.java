/*
 * Runs shell commands by starting one sh or su process, writing each command to its standard input
 * and then exit, optionally reading all of its standard output and error, and then waiting for the
 * exit status. Every overload funnels into the three-argument array form, and output is read
 * unless asked otherwise. Each call returns a CommandResult whose result is -1 when no commands
 * were given or an exception stopped the run before waitFor returned.
 */
package com.dratanix.zhishu.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Shell相关工具类
 */
public class ShellUtils {

    /**
     * Throwing here, and not just making the constructor private, also stops instantiation through
     * reflection, so the class offers only static methods.
     */
    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 执行命令
     *
     * @param command 命令
     * @param isRoot  是否需要root权限执行
     * @return {@link CommandResult}
     */
    public static CommandResult execCmd(final String command, final boolean isRoot) {
        // Wraps the single command in a one-element array; a null command is skipped later, so the
        // shell still starts and receives only exit.
        return execCmd(new String[]{command}, isRoot, true);
    }

    /**
     * 执行命令
     *
     * @param commands 多条命令链表
     * @param isRoot   是否需要root权限执行
     * @return {@link CommandResult}
     */
    public static CommandResult execCmd(final List<String> commands, final boolean isRoot) {
        // A null list becomes a null array, which the array overload answers with result -1 and
        // null messages without starting a shell.
        return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRoot, true);
    }

    /**
     * 执行命令
     *
     * @param commands 多条命令数组
     * @param isRoot   是否需要root权限执行
     * @return {@link CommandResult}
     */
    public static CommandResult execCmd(final String[] commands, final boolean isRoot) {
        // Output is collected by default; pass false to the three-argument form to skip reading
        // it.
        return execCmd(commands, isRoot, true);
    }

    /**
     * 执行命令
     *
     * @param command         命令
     * @param isRoot          是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return {@link CommandResult}
     */
    public static CommandResult execCmd(final String command, final boolean isRoot, final boolean isNeedResultMsg) {
        return execCmd(new String[]{command}, isRoot, isNeedResultMsg);
    }

    /**
     * 执行命令
     *
     * @param commands        多条命令链表
     * @param isRoot          是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return {@link CommandResult}
     */
    public static CommandResult execCmd(final List<String> commands, final boolean isRoot, final boolean isNeedResultMsg) {
        return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRoot, isNeedResultMsg);
    }

    /**
     * 执行命令
     *
     * @param commands        多条命令数组
     * @param isRoot          是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return {@link CommandResult}
     */
    public static CommandResult execCmd(final String[] commands, final boolean isRoot, final boolean isNeedResultMsg) {
        // -1 stays as the result whenever no exit status is obtained: empty input, or an exception
        // before waitFor returns.
        int result = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // One shell process runs all commands in order over its standard input, so state such
            // as the working directory carries from one command to the next; if su cannot be
            // started, exec throws and the result stays -1.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped and do not fail the whole batch.
                if (command == null) continue;
                // Commands are encoded with the platform default charset, while output below is
                // decoded as UTF-8.
                os.write(command.getBytes());
                // The newline ends each command line so the shell runs it before reading the next.
                os.writeBytes("\n");
                os.flush();
            }
            // Sending exit makes the shell terminate after the last command, which closes its
            // output streams so the readLine loops below reach end of stream instead of waiting.
            os.writeBytes("exit\n");
            os.flush();
            // When false, neither stream is read and both builders stay null, so the result
            // carries null messages.
            if (isNeedResultMsg) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
                successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
                String line;
                // 输出各行直接拼接，不加换行符
                while ((line = successResult.readLine()) != null) {
                    successMsg.append(line);
                }
                while ((line = errorResult.readLine()) != null) {
                    errorMsg.append(line);
                }
            }
            // 读完输出再等待退出, 以免子进程写满管道后阻塞
            result = process.waitFor();
        } catch (Exception e) {
            // Any exception, including an interrupted wait, is only printed; the method still
            // returns, with result -1 and whatever output was collected before the failure.
            e.printStackTrace();
        } finally {
            // Streams are closed before the process is destroyed, on success and on failure alike.
            CloseUtils.closeIO(os, successResult, errorResult);
            if (process != null) {
                // Destroying the process also ends a shell that is still running when an exception
                // cut the sequence short.
                process.destroy();
            }
        }
        // Messages are null when output was not requested, and empty strings when it was read but
        // the streams had nothing.
        return new CommandResult(result, successMsg == null ? null : successMsg.toString(), errorMsg == null ? null : errorMsg.toString());
    }

    /**
     * 返回命令操作的结果
     */
    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(final int result, final String successMsg, final String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
