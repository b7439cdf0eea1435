package com.ixnofen.sdk.order;

/**
 * An order created on the JZ server; the extension carries the channel's pay fields.
 */
public class JZOrder {

    private final String sdk_orderid;
    private final String cp_orderid;
    private final String extension;

    /**
     * sdk_orderid and extension come from the JZ server's reply. cp_orderid is the game's own id
     * from PayParams.
     */
    public JZOrder(String sdk_orderid, String cp_orderid, String extension) {
        this.sdk_orderid = sdk_orderid;
        this.cp_orderid = cp_orderid;
        this.extension = extension;
    }

    public String getSdk_orderid() {
        return sdk_orderid;
    }

    public String getCp_orderid() {
        return cp_orderid;
    }

    public String getExtension() {
        return extension;
    }
}
