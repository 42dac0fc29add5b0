package com.jalvibex.diet.models;

import java.util.List;

/**
 * Root object of a food search reply: {"items": [{"name": ..., "calorie": ...}, ...]}.
 */
public class D_ApiResponse {
    public List<D_Food> items;

    public List<D_Food> getItems() {
        return items;
    }
}
