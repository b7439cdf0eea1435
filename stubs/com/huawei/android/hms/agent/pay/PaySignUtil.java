package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.entity.pay.PayReq;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for HMS's pay signing helper (HMS is served by no registry here).
 */
public class PaySignUtil {

    /**
     * The string a pay request is signed over: its non-empty fields but sign, sorted by name, as
     * name=value joined by &amp;.
     */
    public static String getStringForSign(PayReq request) {
        Map<String, String> fields = new TreeMap<String, String>();
        try {
            for (Field field : PayReq.class.getFields()) {
                Object value = field.get(request);
                if (!"sign".equals(field.getName()) && value != null && !"".equals(value.toString()))
                    fields.put(field.getName(), value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (text.length() > 0)
                text.append('&');
            text.append(field.getKey()).append('=').append(field.getValue());
        }
        return text.toString();
    }
}
