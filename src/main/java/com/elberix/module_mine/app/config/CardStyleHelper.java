/*
 * Static lookups keyed by a card style number from 1 to 9. fetchStyleIndex and fetchStyleType let
 * a position in the style picker (0 to 8) be turned into that number. The other methods take the
 * number and return the image slots to fill, the crop settings and yes-or-no checks for images and
 * head photos. Each method treats styles its switch does not list as needing nothing special.
 */
package com.elberix.module_mine.app.config;

import android.util.SparseIntArray;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;
import com.elberix.module_mine.mvp.model.entity.CardStyleType;

import java.util.ArrayList;
import java.util.List;

public class CardStyleHelper {

    // 图片样式索引
    /************************************************
     *
     *  1	大气版		     3 	绿叶版
     *  4	黑金版		     5	简约版
     *  6	多图版		     7	极简版
     *  8	仰望版		     9	自定义
     *
     *************************************************/


    public static SparseIntArray fetchStyleIndex() {
        // Maps position i to style i + 1; SparseIntArray.get returns 0 for a missing position.
        SparseIntArray indexMap = new SparseIntArray();
        indexMap.put(0, 1);
        indexMap.put(1, 2);
        indexMap.put(2, 3);
        indexMap.put(3, 4);
        indexMap.put(4, 5);
        indexMap.put(5, 6);
        indexMap.put(6, 7);
        indexMap.put(7, 8);
        indexMap.put(8, 9);
        return indexMap;
    }


    /**
     * The order must match fetchStyleIndex, so the entry at position n belongs to style n + 1.
     */
    public static List<CardStyleType> fetchStyleType() {
        List<CardStyleType> list = new ArrayList<>();
        list.add(new CardStyleType("大气版", R.drawable.public_ic_style_type_generous));
        list.add(new CardStyleType("商务版", R.drawable.public_ic_style_type_business));
        list.add(new CardStyleType("绿叶版", R.drawable.public_ic_style_type_greenery));
        list.add(new CardStyleType("黑金版", R.drawable.public_ic_style_type_black_gold));
        list.add(new CardStyleType("简约版", R.drawable.public_ic_style_type_simple));
        list.add(new CardStyleType("多图版", R.drawable.public_ic_style_type_multi));
        list.add(new CardStyleType("极简版", R.drawable.public_ic_style_type_minimalist));
        list.add(new CardStyleType("仰望版", R.drawable.public_ic_style_type_look_up));
        list.add(new CardStyleType("自定义", R.drawable.public_ic_style_type_custom));
        return list;
    }

    /**
     * Styles 7, 8 and any unlisted number get an empty list.
     */
    public static List<CardSelectType> fetchSelectType(int style, CardInfo cardInfo) {
        List<CardSelectType> list = new ArrayList<>();
        switch (style) {
            // 大气版
            case 1:
            // 商务版
            case 2:
            // 绿叶版
            case 3:
            // 黑金版
            case 4:
            // 简约版
            case 5:
                // A null card or an empty head-image string both become "", so split below never
                // sees null.
                String paths = (cardInfo == null ? "" : cardInfo.cardHeadImage);
                if (StringUtils.isEmpty(paths)) {
                    paths = "";
                }
                // split always returns at least one element, e.g. "a.jpg,b.jpg" gives "a.jpg", and
                // "" gives [""], so the path is "".
                String[] headImages = paths.split(",");
                String path = headImages.length > 0 ? headImages[0] : paths;
                list.add(new CardSelectType("形象照", path));
                break;
            // 多图版
            case 6:
                String headImage = (cardInfo == null ? "" : cardInfo.cardHeadImage);
                if (StringUtils.isEmpty(headImage)) {
                    headImage = "";
                }
                String[] imagePaths = headImage.split(",");
                // The multi-image style always gets three slots; e.g. "a,b" fills the main and
                // first sub slot, and the second keeps the constructor's default path.
                CardSelectType mainImage = new CardSelectType("主图");
                if (imagePaths.length > 0) {
                    mainImage.path = imagePaths[0];
                }
                list.add(mainImage);
                CardSelectType firstSubImage = new CardSelectType("辅图一");
                if (imagePaths.length > 1) {
                    firstSubImage.path = imagePaths[1];
                }
                list.add(firstSubImage);
                CardSelectType secondSubImage = new CardSelectType("辅图二");
                if (imagePaths.length > 2) {
                    secondSubImage.path = imagePaths[2];
                }
                list.add(secondSubImage);
                break;
            case 9:
                // Unlike the branches above, a null template URL is passed through unchanged.
                String templateUrl = (cardInfo == null ? "" : cardInfo.customTemplateUrl);
                list.add(new CardSelectType("名片图", templateUrl));
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * Style 7 and unknown styles take the default branch, which matches style 1.
     */
    public static CropConfig fetchCropConfig(int style, String cropPath) {
        CropConfig crop = new CropConfig(cropPath);
        switch (style) {
            // 大气版
            case 1:
            // 绿叶版
            case 3:
            // 黑金版
            case 4:
            // 简约版
            case 5:
            // 多图版
            case 6:
            // 仰望版
            case 8:
                crop.dimmedLayerType = 1;
                crop.aspect_ratio_x = 335;
                crop.aspect_ratio_y = 335;
                break;
            // 商务版
            case 2:
                // Business style crops at 311:335 instead of square.
                crop.dimmedLayerType = 3;
                crop.aspect_ratio_x = 311;
                crop.aspect_ratio_y = 335;
                break;
            // The custom style crops at 351:206, the same proportions as TuiChooseView's 351 by 94
            // dp default only in width.
            case 9:
                crop.dimmedLayerType = 1;
                crop.aspect_ratio_x = 351;
                crop.aspect_ratio_y = 206;
                break;
            default:
                crop.dimmedLayerType = 1;
                crop.aspect_ratio_x = 335;
                crop.aspect_ratio_y = 335;
                break;
        }
        return crop;
    }

    // 检查是否上传了或者选择了图片
    public static boolean checkHasImage(int styleIndex, List<String> imagesPath) {
        // Styles 7, 8 and unknown styles always report false.
        boolean result = false;
        switch (styleIndex) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
                // Single-image styles need only a non-empty first path.
                if (!imagesPath.isEmpty() && !imagesPath.get(0).isEmpty())
                    result = true;
                break;
            case 6:
                // Style 6 needs all three slots filled, e.g. ["a", "b", ""] is false.
                if (imagesPath.size() > 2 && !imagesPath.get(0).isEmpty() && !imagesPath.get(1).isEmpty() && !imagesPath.get(2).isEmpty())
                    result = true;
                break;
            default:
                break;
        }
        return result;
    }
    // 检查是否是适用于赚名片的大气版
    public static boolean checkBigStyleWithSendCard(int styleIndex) {
        return styleIndex == 1;
    }

    // 检查是否使用头像裁剪且是圆形的的
    public static boolean hasHeadCircle(int styleIndex) {
        // Only styles 3, 4 and 5 crop the head photo as a circle.
        return styleIndex == 3 || styleIndex == 4 || styleIndex == 5;
    }

    // 检查是否存在头像
    public static boolean hasHeadImage(int styleIndex) {
        // Style 9 has no head image yet still needs an image, per needImage below.
        return styleIndex != 7 && styleIndex != 8  && styleIndex != 9;
    }
    // 检查当前是否需要图片
    public static boolean needImage(int styleIndex) {
        return styleIndex != 7 && styleIndex != 8;
    }
}
