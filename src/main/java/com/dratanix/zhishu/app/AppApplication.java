/*
 * Keeps a static list of the activities created in the process and finishes them on demand, either
 * all of them or only those of given classes. onCreate stores this instance for getAppContext and
 * registers lifecycle callbacks that add each activity when it is created and remove it when it is
 * destroyed, so the list holds activities not yet destroyed. The public finish methods all go
 * through the private finish, which matches activities by their exact runtime class.
 */
package com.dratanix.zhishu.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dratanix.zhishu.ui.main.LoginActivity;
import com.dratanix.zhishu.ui.shop.order.activity.OneOrderInfoActivity;
import com.dratanix.zhishu.ui.user.relation.activity.AddRelationActivity;
import com.dratanix.zhishu.ui.user.relation.activity.SearchPersonActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.mine.activity.ThirdBindPhoneActivity;
import com.qualetix.shopapp.ui.shop.order.activity.PlayOrderDetailActivity;
import com.qualetix.shopapp.ui.shop.order.activity.PlayOrderInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 应用入口: 记录打开着的界面, 以便成组关闭
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only the created and destroyed callbacks change state; the other callbacks are left
        // empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Returns the stored Application instance as a Context, or null if called before onCreate has
     * run.
     */
    public static Context getAppContext() {
        return instance;
    }

    /** 关闭所有界面 */
    public static void finishAllActivity() {
        finish();
    }

    /** 关闭登录流程的界面 */
    public static void finishLogins() {
        finish(LoginActivity.class, PlayBuyLoginActivity.class, ThirdBindPhoneActivity.class);
    }

    /** 关闭订单详情界面 */
    public static void finishOrderInfos() {
        finish(OneOrderInfoActivity.class, PlayOrderDetailActivity.class, PlayOrderInfoActivity.class);
    }

    /** 关闭添加亲属的界面 */
    public static void finishRelations() {
        finish(SearchPersonActivity.class, AddRelationActivity.class);
    }

    /** 没有给类时关闭全部 */
    private static void finish(Class<?>... classes) {
        // Iterates a snapshot, so removals made by onActivityDestroyed while the loop runs cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // An empty varargs array means every activity. Otherwise matching uses getClass()
            // equality, so a subclass of a listed class is not finished. For example,
            // finishRelations closes SearchPersonActivity and AddRelationActivity but leaves
            // LoginActivity open.
            if (classes.length == 0 || Arrays.asList(classes).contains(activity.getClass())) {
                activity.finish();
            }
        }
    }
}
