/*
 * One good for the goods lists, filled in through setters. The adapters here read title, icon,
 * price and original_price and show both prices as text after "¥ ". product_id and category_id can
 * be set but no method of this class returns them.
 */
package com.dratanix.zhishu.ui.shop.home.bean;

public class GoodsBean {
    private int product_id;
    private int category_id;
    private String title;
    private String icon;
    /**
     * Kept as text, so the adapters display it exactly as stored, with no rounding or formatting.
     */
    private String price;
    private String original_price;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }
}
