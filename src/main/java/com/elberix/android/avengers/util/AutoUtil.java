/*
 * Derives identifiers for a tracked view by walking up its parent chain. getPath builds a
 * slash-separated path of class names with positions, stopping at an AvengersFrameLayout or the
 * top of the hierarchy. getPageName reads the name from the nearest AvengersFrameLayout ancestor.
 * getActivityName names the hosting activity from the view's context, falling back to the running
 * task list.
 */
package com.elberix.android.avengers.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.elberix.android.avengers.AvengersFrameLayout;

import java.util.List;

public class AutoUtil {
    /**
     * param：view ：被点击或者曝光的，view
     * 生成的结构为：eg:
     * 根路径/路径A[index]/路径B[index]/路径C[index]
     *
     * 利用viewpager 和recyclerview adapterview相关api生成路径
     * */
    public static String getPath(Context context, View view) {
        // Segments are prepended, so the path grows from the clicked view toward the root; e.g. a
        // TextView at child index 2 of a LinearLayout whose parent is an AvengersFrameLayout gives
        // "LinearLayout[0]/TextView[2]".
        StringBuilder path = new StringBuilder();
        String name = view.getClass().getSimpleName();
        while (true) {
            int index = ((ViewGroup) view.getParent()).indexOfChild(view);
            // Inside lists the adapter position replaces the child index, so a recycled row view
            // is named by the item it shows rather than its slot on screen.
            if (view.getParent() instanceof RecyclerView) {
                index = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
            } else if (view.getParent() instanceof AdapterView) {
                index = ((AdapterView) view.getParent()).getPositionForView(view);
            } else if (view.getParent() instanceof ViewPager) {
                //viewpager 获取当前项，不使用childAdapter位置
                index = ((ViewPager) view.getParent()).getCurrentItem();
            }
            path.insert(0, "]");
            path.insert(0, index);
            path.insert(0, "[");
            path.insert(0, name);
            view = (ViewGroup) view.getParent();
            name = view.getClass().getSimpleName();
            path.insert(0, "/");

            // The topmost segment always gets index 0; the AvengersFrameLayout itself and anything
            // above it are left out of the path.
            if (!(view.getParent() instanceof View) || view.getParent() instanceof  AvengersFrameLayout) {
                path.insert(0, "]");
                path.insert(0, 0);
                path.insert(0, "[");
                path.insert(0, name);
                break;
            }
        }
        return path.toString();
    }

    private static String getResourceId(Context context, int id){
        try{
            String r =  context.getResources().getResourceEntryName(id);
            r = "#"+r;
            return r;
        }catch (Exception e){
            return "";
        }
    }
    /**
     * 本方法中不能用addBean addBean使用本方法返回值
     * 页面名称
     * */
    public static String getPageName(View view) {
        // The walk is capped at 20 steps; it returns "" when the start view is itself an
        // AvengersFrameLayout, when a non-ViewGroup parent is reached, or when the cap is hit
        // first.
        int count = 0;
        while (true) {
            if (view instanceof AvengersFrameLayout
                    || count >= 20) {
                break;
            }
            count++;
            if (view.getParent() instanceof AvengersFrameLayout) {
                return ((AvengersFrameLayout) view.getParent()).getPageName();
            }
            if (!(view.getParent() instanceof ViewGroup)) {
                break;
            }
            view = (ViewGroup) view.getParent();
        }
        return "";
    }

    /**
     * activity名称
     * 不可在activity 中启动 onResume 和onStop中使用
     * **/
    public static String getActivityName(View view){
        Context context = view.getContext();
        /**
         *  FragmentActivity ，可以准确获取到，推荐使用
         */
        if (context instanceof FragmentActivity || context instanceof Activity) {
            // FragmentActivity extends Activity, so the Activity test alone covers both cases.
            return context.getClass().getCanonicalName();
        }

        // Other ContextWrappers land here. They are named from their base context if that is an
        // Activity, otherwise from the top running task.
        if (context instanceof ContextWrapper) {
            Activity activity = getActivityFromContextWrapper(view.getContext());
            String activityName = "";
            if(activity != null){
                activityName = activity.getClass().getCanonicalName();
            }else{
                activityName = getTopActivity(context);
            }
            return activityName;
        }
        return "";
    }
    private static Activity getActivityFromContextWrapper(Context context){
        Activity activity = null;
        Context baseContext = ((ContextWrapper) context).getBaseContext();

        /**
         * baseContext 可能是ContextImpl，不一定是Activity
         */
        if (baseContext instanceof Activity) {
            activity = (Activity) baseContext;
        }
        return activity;
    }

    private static String getTopActivity(Context context) {
        ActivityManager m = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 得到当前显示的Activity
        List<ActivityManager.RunningTaskInfo> runningTasks = m.getRunningTasks(1);
        if (runningTasks != null) {
            ComponentName cn = runningTasks.get(0).topActivity;
            return cn.getShortClassName();
        }
        // A null here makes getActivityName return null rather than "".
        return null;
    }
}
