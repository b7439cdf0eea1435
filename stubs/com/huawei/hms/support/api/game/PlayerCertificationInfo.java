package com.huawei.hms.support.api.game;

/**
 * Stand-in for HMS's real-name certification answer (HMS is served by no registry here).
 */
public class PlayerCertificationInfo {

    private final Status status;
    private final int hasAdault;

    public PlayerCertificationInfo(int statusCode, int hasAdault) {
        this.status = new Status(statusCode);
        this.hasAdault = hasAdault;
    }

    public Status getStatus() {
        return status;
    }

    public int hasAdault() {
        return hasAdault;
    }

    public static class Status {

        private final int statusCode;

        Status(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }
}
