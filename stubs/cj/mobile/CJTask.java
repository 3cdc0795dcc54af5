// Stand-in for the cj.mobile ad SDK's task wall (ad service, not rebuilt): there are no tasks, so each page only says so.
package cj.mobile;

import android.app.Activity;
import android.widget.Toast;

public class CJTask {

    public void showMain(Activity activity, String deviceId) {
        noTasks(activity);
    }

    public void showMine(Activity activity, String deviceId) {
        noTasks(activity);
    }

    public void showFastArea(Activity activity, String deviceId) {
        noTasks(activity);
    }

    public void showRankList(Activity activity, String deviceId) {
        noTasks(activity);
    }

    private void noTasks(Activity activity) {
        Toast.makeText(activity, "暂无任务", Toast.LENGTH_SHORT).show();
    }
}
