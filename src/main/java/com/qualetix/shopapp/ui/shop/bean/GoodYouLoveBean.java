/*
 * Read-only holder of one product's image address, title and price, with the price kept as text
 * rather than a number.
 */
package com.qualetix.shopapp.ui.shop.bean;

public class GoodYouLoveBean {
    private String imageUrl;
    private String title;
    private String price;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
