package com.ixnofen.sdk;

/**
 * Role plug-in of a channel.
 */
public interface IRold {

    boolean isSupportMethod(String method);

    /**
     * JZSDK calls this only when isSupportMethod("submitGameRoleInfo") returns true.
     */
    void submitGameRoleInfo(RoleInfo info);
}
