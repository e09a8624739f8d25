package com.elberix.module_mine.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One province of the assets' province.json: its name and cities, each city with its areas, e.g.
 * {"name":"广东省","city":[{"name":"广州市","area":["天河区"]}]}.
 */
public class Province {
    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    /**
     * Never null: a province without cities gives an empty list.
     */
    public List<City> getCity() {
        return city == null ? new ArrayList<City>() : city;
    }

    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
