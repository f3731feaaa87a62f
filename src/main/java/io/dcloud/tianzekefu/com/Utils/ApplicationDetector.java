/*
 * Reports whether a package is installed by asking the package manager for its info and treating
 * NameNotFoundException as absent.
 */
package io.dcloud.tianzekefu.com.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检测应用是否已安装
 */
public class ApplicationDetector {
    private final Context context;

    public ApplicationDetector(Context context) {
        this.context = context;
    }

    public boolean exists(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
