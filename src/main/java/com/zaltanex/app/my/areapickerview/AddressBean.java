/*
 * A three-level region tree: a province holds its cities in children, each city holds its areas in
 * children, and every level has a label and a status flag. label and status are private with
 * getters and no setters. Every level is Serializable, so the whole tree can be written as one
 * object.
 */
package com.zaltanex.app.my.areapickerview;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the region list, with its cities and their areas; status marks the chosen row.
 */
public class AddressBean implements Serializable {
    private String label;
    private boolean status;
    public List<CityBean> children;

    public String getLabel() {
        return label;
    }

    public boolean isStatus() {
        return status;
    }

    public static class CityBean implements Serializable {
        private String label;
        private boolean status;
        public List<AreaBean> children;

        public String getLabel() {
            return label;
        }

        public boolean isStatus() {
            return status;
        }

        public static class AreaBean implements Serializable {
            private String label;
            private boolean status;

            public String getLabel() {
                return label;
            }

            public boolean isStatus() {
                return status;
            }
        }
    }
}
