package com.ixnofen.sdk.user;

/**
 * The user the JZ server returns on login.
 */
public class UserInfo {

    private final String userid;

    /**
     * Holds the id exactly as the server returns it; in the tests, HMS player p1001 becomes
     * jz_p1001.
     */
    public UserInfo(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }
}
