/*
 * Shows a three-level province, city and area picker and returns the choice as one space-separated
 * string. City data is read from the province.json asset on an IO thread, parsed with Gson and
 * flattened by HandleCityData into three parallel lists that the picker wheels share; the
 * subscriber then shows the picker on the main thread. parseCitySelection turns a previous result
 * string back into wheel indexes so the picker opens on that choice.
 */
package com.elberix.module_mine.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elberix.commonsdk.utils.LoadJsonDataUtil;
import com.elberix.module_mine.mvp.model.entity.Province;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RegionPicker {
    private Context mContext;
    /**
     * cityOptions1.get(i) is a province name, cityOptions2.get(i) its city names and
     * cityOptions3.get(i).get(j) the area names of city j, so the same indexes address all three
     * levels.
     */
    private List<String> cityOptions1;
    private List<List<String>> cityOptions2;
    private List<List<List<String>>> cityOptions3;
    private boolean isCityDataLoaded = false;
    private boolean isCityDataLoading = false;
    /**
     * Holds the subscription of each loadCityData call.
     */
    private List<Disposable> observables = new ArrayList<>();

    public RegionPicker(Context context) {
        mContext = context;
        cityOptions1 = new ArrayList<>();
        cityOptions2 = new ArrayList<>();
        cityOptions2.add(cityOptions1);
        cityOptions3 = new ArrayList<>();
        cityOptions3.add(cityOptions2);
    }

    /**
     *选择省市区
     */
    public void pickCity(String initCity, onResultCallback callback) {
        // Data loads once. Until a load succeeds, every call made while no load is running starts
        // a new one, and a failed load leaves the flag false so the next call tries again.
        if (isCityDataLoaded) {
            List<Integer> options = parseCitySelection(initCity);
            showCityPicker(options, callback);
        } else if (!isCityDataLoading) {
            loadCityData(initCity, callback);
        }
    }

    /**
     * Splits on single spaces, the format onOptionsSelect produces, and resolves each level by
     * exact name, stopping at the first missing or unknown part so later levels stay 0. Example:
     * "P C X" with P and C found but X unknown gives [index of P, index of C, 0]; a null or empty
     * name gives [0, 0, 0].
     */
    private List<Integer> parseCitySelection(String cityName) {
        List<Integer> options = new ArrayList<>();
        options.add(0);
        options.add(0);
        options.add(0);
        if (cityName == null || cityName.isEmpty()) {
            return options;
        }
        String[] s = cityName.split(" ");

        String city1 = s[0];
        if (city1 == null) {
            return options;
        }
        int idx1 = cityOptions1.indexOf(city1.toString());
        if (idx1 < 0) {
            return options;
        }
        options.set(0, idx1);

        List<String> cities2 = cityOptions2.get(idx1);
        if (cities2 == null) {
            return options;
        }
        String city2 = s.length > 1 ? s[1] : null;
        if (city2 == null) {
            return options;
        }
        int idx2 = cities2.indexOf(city2.toString());
        if (idx2 < 0) {
            return options;
        }
        options.set(1, idx2);

        List<String> cities3 = cityOptions3.get(idx1).get(idx2);
        if (cities3 == null) {
            return options;
        }
        String city3 = s.length > 2 ? s[2] : null;
        if (city3 == null) {
            return options;
        }
        int idx3 = cities3.indexOf(city3.toString());
        if (idx3 < 0) {
            return options;
        }
        options.set(2, idx3);
        return options;
    }

    private void loadCityData(String initCity, onResultCallback callback) {
        // subscribeOn applies to the whole upstream, so the asset read, Gson parsing and
        // HandleCityData all run on an IO thread; only the subscriber callbacks run on the main
        // thread.
        Observable<Boolean> observable = Observable
                .create(new LoadJsonObservable("province.json"))
                .subscribeOn(Schedulers.io())
                .map(new JsonParseFunc<Province>(new TypeToken<List<Province>>() {
                }.getType()))
                .map(new HandleCityData())
                .observeOn(AndroidSchedulers.mainThread());
        // Set before subscribing so pickCity calls during the load return without starting a
        // second one.
        isCityDataLoading = true;
        Disposable disposable = observable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                isCityDataLoading = false;
                isCityDataLoaded = true;
                List<Integer> options = parseCitySelection(initCity);
                showCityPicker(options, callback);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure no picker is shown and the callback is not called; clearing both
                // flags lets the next pickCity retry.
                isCityDataLoading = false;
                isCityDataLoaded = false;
            }
        });
        observables.add(disposable);
    }

    private void showCityPicker(List<Integer> options, onResultCallback callback) {
        // A new picker is built on every call, preselected with the given indexes.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (callback != null) {
                    String opt1tx = cityOptions1.get(options1);
                    String opt2tx = cityOptions2.get(options1).get(options2);
                    String opt3tx = cityOptions3.get(options1).get(options2).get(options3);
                    // The three names are joined by single spaces; a city without areas yields its
                    // empty placeholder, so the string then ends with a space.
                    callback.onResult(opt1tx + " " + opt2tx + " " + opt3tx);
                }
            }
        })
                .setSelectOptions(options.get(0), options.get(1), options.get(2))
                .build();
        pvCustomOptions.setPicker(cityOptions1, cityOptions2, cityOptions3);
        pvCustomOptions.show();
    }

    /**
     * 返回结果回调
     */
    public interface onResultCallback<T> {
        void onResult(T t);
    }

    private static class JsonParseFunc<D> implements Function<String, List<D>> {

        private Type type;

        private JsonParseFunc(Type type) {
            this.type = type;
        }

        @Override
        public List<D> apply(String response) throws Exception {
            Gson gson = new Gson();
            List<D> results = new ArrayList<>();
            // A null parse result, which Gson returns for empty input, becomes an empty list.
            List<D> list = gson.fromJson(response, type);
            if (list != null) {
                results.addAll(list);
            }
            return results;
        }
    }

    /**
     * Not static so it can read mContext; emits the whole asset text once, then completes.
     */
    private class LoadJsonObservable implements ObservableOnSubscribe<String> {
        private String filename;

        private LoadJsonObservable(String file) {
            filename = file;
        }

        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            emitter.onNext(LoadJsonDataUtil.loadFromAsset(mContext, filename));
            emitter.onComplete();
        }
    }

    private class HandleCityData implements Function<List<Province>, Boolean> {

        @Override
        public Boolean apply(List<Province> list) throws Exception {
            // Cleared before refilling so a repeated load replaces earlier data instead of
            // appending to it.
            cityOptions1.clear();
            cityOptions2.clear();
            cityOptions3.clear();
            if (list == null) {
                // Null input leaves all three lists empty and still reports success.
                return true;
            }
            int len1 = list.size();
            for (int i = 0; i < len1; i++) {
                Province item1 = list.get(i);
                cityOptions1.add(item1.getName());

                List<Province.City> cities2 = item1.getCity();
                List<String> list2 = new ArrayList<>();
                List<List<String>> list3 = new ArrayList<>();
                int len2 = cities2.size();
                for (int j = 0; j < len2; j++) {
                    Province.City item2 = cities2.get(j);
                    list2.add(item2.getName());

                    List<String> list4 = new ArrayList<>();
                    List<String> area = item2.getArea() != null ? item2.getArea() : new ArrayList<String>();
                    int len3 = area.size();
                    for (int k = 0; k < len3; k++) {
                        list4.add(area.get(k));
                    }
                    // A city without areas gets one empty entry so the third wheel has an item at
                    // index 0 for onOptionsSelect to read.
                    if (list4.isEmpty()) {
                        list4.add("");
                    }
                    list3.add(list4);
                }
                cityOptions2.add(list2);
                cityOptions3.add(list3);
            }
            return true;
        }
    }
}
