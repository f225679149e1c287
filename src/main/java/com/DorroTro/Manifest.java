/*
 * Holds one custom permission name, reachable as Manifest.permission.DorroTro, for push use.
 */
package com.DorroTro;

/**
 * 各种权限说明
 */

public final class Manifest {
    public final static class permission {
        //不允许其他应用的组件启动服务或者绑定到服务上
        public static final String DorroTro = "getui.permission.GetuiService.com.DorroTro";
    }
}
