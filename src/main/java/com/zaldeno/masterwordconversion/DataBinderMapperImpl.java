/*
 * Lets the androidx data binding library build this module's generated binding classes from a
 * layout resource id, or turn a layout tag or property id into its resource id or name. Three
 * tables drive it. INTERNAL_LAYOUT_ID_LOOKUP maps each of the 20 layout resource ids to a local
 * constant from 1 to 20. InnerLayoutIdLookup maps a tag string to a resource id, and InnerBrLookup
 * maps a property id to its name. getDataBinder turns the resource id into a local constant,
 * checks that the root view's tag names the same layout, and then constructs the matching
 * BindingImpl. Unknown layouts give null or 0 rather than an error, and collectDependencies names
 * four other modules' mappers that can be asked in that case.
 */
package com.zaldeno.masterwordconversion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeno.masterwordconversion.databinding.ActivityImageResourceBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ActivityLoginBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ActivityPhotoBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ActivityPhotoResultBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ActivityProductBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ActivitySimipicBindingImpl;
import com.zaldeno.masterwordconversion.databinding.FragmentHomeBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemHomeListBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemMeListBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemProjectListBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemRvRelated2BindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemRvRelatedBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemRvSource2BindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemRvSourceBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemRvXiangguan2BindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemRvXiangguanBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ItemUsedwebBindingImpl;
import com.zaldeno.masterwordconversion.databinding.MeFragmentBindingImpl;
import com.zaldeno.masterwordconversion.databinding.ProjectFragmentBindingImpl;
import com.zaldeno.masterwordconversion.databinding.UcropActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key and every stored value is at least 1, so 0 is
     * how getDataBinder tells that a resource id is not one of this module's layouts. The capacity
     * of 20 matches the 20 entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
    /**
     * These local constants serve only as keys for the switch in getDataBinder, because resource
     * ids are not compile-time constants. Each must stay above 0 and unique, or the <= 0 check and
     * the switch would pick the wrong case.
     */
    private static final int LAYOUT_ACTIVITYIMAGERESOURCE = 1;
    private static final int LAYOUT_ACTIVITYLOGIN = 2;
    private static final int LAYOUT_ACTIVITYPHOTO = 3;
    private static final int LAYOUT_ACTIVITYPHOTORESULT = 4;
    private static final int LAYOUT_ACTIVITYPRODUCT = 5;
    private static final int LAYOUT_ACTIVITYSIMIPIC = 6;
    private static final int LAYOUT_FRAGMENTHOME = 7;
    private static final int LAYOUT_ITEMHOMELIST = 8;
    private static final int LAYOUT_ITEMMELIST = 9;
    private static final int LAYOUT_ITEMPROJECTLIST = 10;
    private static final int LAYOUT_ITEMRVRELATED = 11;
    private static final int LAYOUT_ITEMRVRELATED2 = 12;
    private static final int LAYOUT_ITEMRVSOURCE = 13;
    private static final int LAYOUT_ITEMRVSOURCE2 = 14;
    private static final int LAYOUT_ITEMRVXIANGGUAN = 15;
    private static final int LAYOUT_ITEMRVXIANGGUAN2 = 16;
    private static final int LAYOUT_ITEMUSEDWEB = 17;
    private static final int LAYOUT_MEFRAGMENT = 18;
    private static final int LAYOUT_PROJECTFRAGMENT = 19;
    private static final int LAYOUT_UCROPACTIVITY = 20;

    /**
     * Held in a static nested class, so Java builds this table only when convertBrIdToString first
     * touches sKeys, not when the mapper itself loads. The capacity of 25 covers ids 0 through 24.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(25);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "fragment");
            sKeys.put(3, "homeBean");
            sKeys.put(4, "homeListenner");
            sKeys.put(5, "itemData");
            sKeys.put(6, "item_homeListenner");
            sKeys.put(7, "item_meListenner");
            sKeys.put(8, "item_prodeuctListenner");
            sKeys.put(9, "item_relatedListenner");
            sKeys.put(10, "item_source2Listenner");
            sKeys.put(11, "item_sourceListenner");
            sKeys.put(12, "loginViewModel");
            sKeys.put(13, "mInfo");
            sKeys.put(14, "mSameInfo");
            sKeys.put(15, "mSimipic");
            sKeys.put(16, "manager");
            sKeys.put(17, "meBean");
            sKeys.put(18, "meViewModel");
            sKeys.put(19, "newsBean");
            sKeys.put(20, "newsListenner");
            sKeys.put(21, "photoViewModel");
            sKeys.put(22, "projectListenner");
            sKeys.put(23, "projectViewModel");
            sKeys.put(24, "viewModel");
        }
    }

    /**
     * Also a nested holder, so this table is built lazily on the first getLayoutId call. Each key
     * is the tag form "layout/<layout name>_0", the same string getDataBinder compares against,
     * and each value is the real resource id.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(20);

        static {
            sKeys.put("layout/activity_image_resource_0", Integer.valueOf(R.layout.activity_image_resource));
            sKeys.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            sKeys.put("layout/activity_photo_0", Integer.valueOf(R.layout.activity_photo));
            sKeys.put("layout/activity_photo_result_0", Integer.valueOf(R.layout.activity_photo_result));
            sKeys.put("layout/activity_product_0", Integer.valueOf(R.layout.activity_product));
            sKeys.put("layout/activity_simipic_0", Integer.valueOf(R.layout.activity_simipic));
            sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
            sKeys.put("layout/item_home_list_0", Integer.valueOf(R.layout.item_home_list));
            sKeys.put("layout/item_me_list_0", Integer.valueOf(R.layout.item_me_list));
            sKeys.put("layout/item_project_list_0", Integer.valueOf(R.layout.item_project_list));
            sKeys.put("layout/item_rv_related_0", Integer.valueOf(R.layout.item_rv_related));
            sKeys.put("layout/item_rv_related2_0", Integer.valueOf(R.layout.item_rv_related2));
            sKeys.put("layout/item_rv_source_0", Integer.valueOf(R.layout.item_rv_source));
            sKeys.put("layout/item_rv_source2_0", Integer.valueOf(R.layout.item_rv_source2));
            sKeys.put("layout/item_rv_xiangguan_0", Integer.valueOf(R.layout.item_rv_xiangguan));
            sKeys.put("layout/item_rv_xiangguan2_0", Integer.valueOf(R.layout.item_rv_xiangguan2));
            sKeys.put("layout/item_usedweb_0", Integer.valueOf(R.layout.item_usedweb));
            sKeys.put("layout/me_fragment_0", Integer.valueOf(R.layout.me_fragment));
            sKeys.put("layout/project_fragment_0", Integer.valueOf(R.layout.project_fragment));
            sKeys.put("layout/ucrop_activity_0", Integer.valueOf(R.layout.ucrop_activity));
        }
    }

    static {
        // Runs once, when DataBinderMapperImpl is initialized, so both overloads of getDataBinder
        // can rely on this table being filled. Every layout added here also needs a LAYOUT_
        // constant, a switch case and an InnerLayoutIdLookup entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_resource, LAYOUT_ACTIVITYIMAGERESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_result, LAYOUT_ACTIVITYPHOTORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simipic, LAYOUT_ACTIVITYSIMIPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_list, LAYOUT_ITEMMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_list, LAYOUT_ITEMPROJECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_related, LAYOUT_ITEMRVRELATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_related2, LAYOUT_ITEMRVRELATED2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_source, LAYOUT_ITEMRVSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_source2, LAYOUT_ITEMRVSOURCE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_xiangguan, LAYOUT_ITEMRVXIANGGUAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_xiangguan2, LAYOUT_ITEMRVXIANGGUAN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usedweb, LAYOUT_ITEMUSEDWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_fragment, LAYOUT_PROJECTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucrop_activity, LAYOUT_UCROPACTIVITY);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_me_list yields 9 (LAYOUT_ITEMMELIST). A resource id from another
        // module yields 0, and the method returns null so that id is not claimed here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The view's tag must name the layout it was inflated from. Without a tag, no layout can
        // be matched, so the method throws instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case checks that the tag is the String for that exact layout before building the
        // binding. So a view from item_rv_source2 passed with the id of item_rv_source throws
        // IllegalArgumentException, and the message includes the tag that was received.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYIMAGERESOURCE:
                if ("layout/activity_image_resource_0".equals(tag)) {
                    return new ActivityImageResourceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_resource is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYLOGIN:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPHOTO:
                if ("layout/activity_photo_0".equals(tag)) {
                    return new ActivityPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPHOTORESULT:
                if ("layout/activity_photo_result_0".equals(tag)) {
                    return new ActivityPhotoResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_result is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPRODUCT:
                if ("layout/activity_product_0".equals(tag)) {
                    return new ActivityProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSIMIPIC:
                if ("layout/activity_simipic_0".equals(tag)) {
                    return new ActivitySimipicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_simipic is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHOME:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case LAYOUT_ITEMHOMELIST:
                if ("layout/item_home_list_0".equals(tag)) {
                    return new ItemHomeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
            case LAYOUT_ITEMMELIST:
                if ("layout/item_me_list_0".equals(tag)) {
                    return new ItemMeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_me_list is invalid. Received: " + tag);
            case LAYOUT_ITEMPROJECTLIST:
                if ("layout/item_project_list_0".equals(tag)) {
                    return new ItemProjectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_list is invalid. Received: " + tag);
            case LAYOUT_ITEMRVRELATED:
                if ("layout/item_rv_related_0".equals(tag)) {
                    return new ItemRvRelatedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_related is invalid. Received: " + tag);
            case LAYOUT_ITEMRVRELATED2:
                if ("layout/item_rv_related2_0".equals(tag)) {
                    return new ItemRvRelated2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_related2 is invalid. Received: " + tag);
            case LAYOUT_ITEMRVSOURCE:
                if ("layout/item_rv_source_0".equals(tag)) {
                    return new ItemRvSourceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_source is invalid. Received: " + tag);
            case LAYOUT_ITEMRVSOURCE2:
                if ("layout/item_rv_source2_0".equals(tag)) {
                    return new ItemRvSource2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_source2 is invalid. Received: " + tag);
            case LAYOUT_ITEMRVXIANGGUAN:
                if ("layout/item_rv_xiangguan_0".equals(tag)) {
                    return new ItemRvXiangguanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_xiangguan is invalid. Received: " + tag);
            case LAYOUT_ITEMRVXIANGGUAN2:
                if ("layout/item_rv_xiangguan2_0".equals(tag)) {
                    return new ItemRvXiangguan2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_xiangguan2 is invalid. Received: " + tag);
            case LAYOUT_ITEMUSEDWEB:
                if ("layout/item_usedweb_0".equals(tag)) {
                    return new ItemUsedwebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_usedweb is invalid. Received: " + tag);
            case LAYOUT_MEFRAGMENT:
                if ("layout/me_fragment_0".equals(tag)) {
                    return new MeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
            case LAYOUT_PROJECTFRAGMENT:
                if ("layout/project_fragment_0".equals(tag)) {
                    return new ProjectFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for project_fragment is invalid. Received: " + tag);
            case LAYOUT_UCROPACTIVITY:
                if ("layout/ucrop_activity_0".equals(tag)) {
                    return new UcropActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ucrop_activity is invalid. Received: " + tag);
            // The lookup only yields values from 1 to 20 and each has a case, so null is returned
            // here only if a value is added to the table without adding a case.
            default:
                return null;
        }
    }

    /**
     * None of this module's layouts binds several root views, so this overload never builds a
     * binding. It returns null for a null or empty array, for a layout not in this module, or when
     * the first view has a tag. It throws only when the layout is known here and views[0] has no
     * tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The short-circuit || means a null tag returns 0 without touching the map. Otherwise the
        // map lookup is done once, and its result is kept in tmpVal for the unboxing below.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dravevel.mvvm.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }
}
