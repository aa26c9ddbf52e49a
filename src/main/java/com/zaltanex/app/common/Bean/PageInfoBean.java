/*
 * Paging details: the total is kept as a string, pages as ints.
 */
package com.zaltanex.app.common.Bean;

import java.io.Serializable;

public class PageInfoBean implements Serializable {
    public String totalData;
    public int currentPage;
    public int totalPage;
}
