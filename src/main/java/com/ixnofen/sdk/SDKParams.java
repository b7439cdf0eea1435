package com.ixnofen.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK settings read from the app's assets: the JZ server address, the app id and the class
 * names of the channel plug-ins.
 */
public class SDKParams {

    public static final String FILE = "jzsdk.properties";

    private final Properties properties = new Properties();

    /**
     * Keys read: server_url, app_id, user_plugin, pay_plugin and role_plugin. The caller closes
     * the stream.
     */
    public SDKParams(InputStream in) throws IOException {
        properties.load(in);
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return properties.getProperty(key);
    }
}
