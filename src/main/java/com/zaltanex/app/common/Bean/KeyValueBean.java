/*
 * A plain pair of public string fields, key and value.
 */
package com.zaltanex.app.common.Bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable {
    public String key;
    public String value;
}
