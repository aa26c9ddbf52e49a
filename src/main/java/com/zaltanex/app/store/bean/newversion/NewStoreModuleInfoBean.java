/*
 * Holds layout and style settings for a store module, such as colors, font, padding, spacing,
 * size, alignment and title, plus module ids and sort fields.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class NewStoreModuleInfoBean implements Serializable{

    /**
     * Sizes and spacings are kept as text, so code applying them must convert each to a number and
     * handle null first.
     */
    public String background;
    public String color;
    public String font_size;
    public String add_time;
    public String horizontal_padding;
    public String height;
    public String class_name;
    public String ts_id;
    public String font_weight;
    public String ru_id;
    public String module_id;
    public String vertical_padding;
    public String letter_spacing;
    public String line_height;
    public String horizontal_spacing;
    public String width;
    public String vertical_spacing;
    public String backcolor;
    public String edit_time;
    public String show_img;
    public String status;
    public String title;
    public String tsm_object_id;
    public String tsm_id;
    public String tsm_sort;
    public String tsm_name;
    public String tsm_type;
    public String text_align;


}
