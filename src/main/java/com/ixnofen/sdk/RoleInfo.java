/*
 * Plain holder of the role details that JZSDK passes to the role plug-in and that uploadRoleInfo
 * sends to /role.
 */
package com.ixnofen.sdk;

/**
 * The player's role as the game reports it.
 */
public class RoleInfo {

    private String serverName;
    private String gameRoleName;
    /**
     * The level is text, not a number, and goes to the server unchanged as roleLevel.
     */
    private String gameRoleLevel;
    /**
     * Sent as partyName; the other fields go as serverName and roleName.
     */
    private String partyRoleName;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public void setGameRoleLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public String getPartyRoleName() {
        return partyRoleName;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }
}
