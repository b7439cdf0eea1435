package com.huawei.hms.support.api.entity.game;

/**
 * Stand-in for HMS's player info that a game saves (HMS is served by no registry here).
 */
public class GamePlayerInfo {

    public String rank;
    public String area;
    public String role;
    public String sociaty;
}
