/*
 * Chooses the binding class for an inflated view from its layout resource id. getDataBinder turns
 * the R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root
 * view's tag to equal the exact layout/..._0 string for that layout before it builds the binding;
 * ids missing from the table give null. The overload for several root views, getLayoutId and
 * convertBrIdToString never produce a binding, a layout or a name. collectDependencies lists one
 * mapper from the data binding library's base adapters package.
 */
package app.lotto;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvorix.lottoplus.R;

import java.util.ArrayList;
import java.util.List;


import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityWrapperBinding;
import app.databinding.CounterBinding;
import app.databinding.DialogBinding;
import app.databinding.FragmentStatisticNumberBinding;
import app.databinding.FunctionBinding;
import app.databinding.GameBinding;
import app.databinding.GameDetailBinding;
import app.databinding.GameCardBinding;
import app.databinding.GameListBinding;
import app.databinding.GameSelectBinding;
import app.databinding.ListBinding;
import app.databinding.LottoNumbersBinding;
import app.databinding.NavigatorItemBinding;
import app.databinding.PagerSeekBinding;
import app.databinding.PrizeItemBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.RoundDetailBinding;
import app.databinding.RoundGamesBinding;
import app.databinding.RoundListBinding;
import app.databinding.RoundLottoBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.StoreDetailBinding;
import app.databinding.StorePrizeBinding;
import app.databinding.StoreWithPrizeItemBinding;
import app.databinding.VasItemBinding;
import app.databinding.ViewSeekbarWindowBinding;

public class LottoDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder treats anything not above 0 as an unknown layout. The 27 constants run
     * from 1 to 27 without gaps, and each has exactly one put and one switch case.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    private static final int LAYOUT_ACTIVITYWRAPPER = 2;

    private static final int LAYOUT_FRAGMENTAUTONUMBERS = 3;

    private static final int LAYOUT_FRAGMENTDELETEDIALOG = 4;

    private static final int LAYOUT_FRAGMENTDEVELOP = 5;

    private static final int LAYOUT_FRAGMENTGENGAMEDETAIL = 6;

    private static final int LAYOUT_FRAGMENTMANUALNUMBERS = 7;

    private static final int LAYOUT_FRAGMENTMYGAME = 8;

    private static final int LAYOUT_FRAGMENTNAVIGATE = 9;

    private static final int LAYOUT_FRAGMENTREALGAMEDETAIL = 10;

    private static final int LAYOUT_FRAGMENTROUND = 11;

    private static final int LAYOUT_FRAGMENTROUNDLIST = 12;

    private static final int LAYOUT_FRAGMENTSPLASH = 13;

    private static final int LAYOUT_FRAGMENTSTATISTICNUMBER = 14;

    private static final int LAYOUT_FRAGMENTSTOREDETAIL = 15;

    private static final int LAYOUT_FRAGMENTSTORELIST = 16;

    private static final int LAYOUT_FRAGMENTSTOREMAP = 17;

    private static final int LAYOUT_FRAGMENTVAS = 18;

    private static final int LAYOUT_ITEMGAME = 19;

    private static final int LAYOUT_ITEMNAVIGATOR = 20;

    private static final int LAYOUT_ITEMPRIZE = 21;

    private static final int LAYOUT_ITEMSTORE = 22;

    private static final int LAYOUT_ITEMVAS = 23;

    private static final int LAYOUT_VIEWGAME = 24;

    private static final int LAYOUT_VIEWLOTTO = 25;

    private static final int LAYOUT_VIEWMARKER = 26;

    /**
     * The highest number, 27, also sizes the lookup below, but only as its initial capacity.
     * Adding a layout means a new constant, a put and a switch case; the array grows on its own.
     */
    private static final int LAYOUT_VIEWSEEKBARWINDOW = 27;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. Because it is static,
     * the table is filled once when the class loads and is shared by every instance of this
     * mapper.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // A layout left out of these puts is never bound here, even if it has a case in the
        // switch, because its lookup yields 0 and getDataBinder returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrapper, LAYOUT_ACTIVITYWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_numbers, LAYOUT_FRAGMENTAUTONUMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_dialog, LAYOUT_FRAGMENTDELETEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_develop, LAYOUT_FRAGMENTDEVELOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_game_detail, LAYOUT_FRAGMENTGENGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_numbers, LAYOUT_FRAGMENTMANUALNUMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_game, LAYOUT_FRAGMENTMYGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigate, LAYOUT_FRAGMENTNAVIGATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_game_detail, LAYOUT_FRAGMENTREALGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round, LAYOUT_FRAGMENTROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round_list, LAYOUT_FRAGMENTROUNDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic_number, LAYOUT_FRAGMENTSTATISTICNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail, LAYOUT_FRAGMENTSTOREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_map, LAYOUT_FRAGMENTSTOREMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vas, LAYOUT_FRAGMENTVAS);
        // The order of the puts does not matter, but each resource id must appear only once; a
        // second put with the same key replaces the earlier local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigator, LAYOUT_ITEMNAVIGATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize, LAYOUT_ITEMPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vas, LAYOUT_ITEMVAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game, LAYOUT_VIEWGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lotto, LAYOUT_VIEWLOTTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_marker, LAYOUT_VIEWMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_seekbar_window, LAYOUT_VIEWSEEKBARWINDOW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list on every call, sized for its one entry; no other mapper is listed, so any
        // further dependency has to be added here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_vas gives 18, which leads to the LAYOUT_FRAGMENTVAS case
        // and a ListBinding. An id never put in the table gives 0, skips the whole block and
        // reaches return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A null tag throws a RuntimeException before
            // any binding class is chosen, so a view inflated without its layout tag cannot be
            // bound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // All 27 local numbers have a case, and each case either returns a new binding or
            // throws IllegalArgumentException with the layout name and the tag received, so no
            // case falls through. Only the _0 variant of each layout is accepted.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHOME: {
                    // ActivityHomeBinding casts the root to RelativeLayout and reads
                    // R.id.bottomNavigation, so the root of activity_home must be a RelativeLayout
                    // or the cast throws ClassCastException.
                    if("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(component, view);
                    }
                    // The message echoes the received tag, which shows whether a view of a
                    // different layout or another variant of this one reached the case.
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWRAPPER: {
                    // ActivityWrapperBinding casts the root to CoordinatorLayout and reads
                    // R.id.toolbar and R.id.content from this view.
                    if("layout/activity_wrapper_0".equals(tag)) {
                        return new ActivityWrapperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTONUMBERS: {
                    // From here on, most binding class names do not follow the layout names, so
                    // search this switch by tag, not by class name, to learn which layout a
                    // binding serves.
                    if("layout/fragment_auto_numbers_0".equals(tag)) {
                        return new GameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auto_numbers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEDIALOG: {
                    if("layout/fragment_delete_dialog_0".equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEVELOP: {
                    if("layout/fragment_develop_0".equals(tag)) {
                        return new FunctionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_develop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGENGAMEDETAIL: {
                    if("layout/fragment_gen_game_detail_0".equals(tag)) {
                        // GameDetailBinding serves fragment_gen_game_detail while GameBinding serves
                        // fragment_auto_numbers; keep the two pairings distinct when editing.
                        return new GameDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gen_game_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMANUALNUMBERS: {
                    if("layout/fragment_manual_numbers_0".equals(tag)) {
                        return new GameSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_manual_numbers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYGAME: {
                    if("layout/fragment_my_game_0".equals(tag)) {
                        return new GameListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNAVIGATE: {
                    if("layout/fragment_navigate_0".equals(tag)) {
                        return new RecyclerContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_navigate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREALGAMEDETAIL: {
                    if("layout/fragment_real_game_detail_0".equals(tag)) {
                        return new RoundLottoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_real_game_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROUND: {
                    if("layout/fragment_round_0".equals(tag)) {
                        return new RoundDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_round is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROUNDLIST: {
                    if("layout/fragment_round_list_0".equals(tag)) {
                        // fragment_round_list is bound by PagerSeekBinding, while RoundListBinding
                        // belongs to fragment_store_list further down; the two names are easy to
                        // swap.
                        return new PagerSeekBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_round_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new SplashScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATISTICNUMBER: {
                    if("layout/fragment_statistic_number_0".equals(tag)) {
                        // FragmentStatisticNumberBinding reads R.id.scrollView, R.id.webView and
                        // R.id.adHolder from this view and casts its root to RelativeLayout for
                        // the web base class.
                        return new FragmentStatisticNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistic_number is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTOREDETAIL: {
                    if("layout/fragment_store_detail_0".equals(tag)) {
                        // fragment_store_detail pairs with StorePrizeBinding, and
                        // fragment_store_map, two cases below, pairs with StoreDetailBinding.
                        // StoreDetailBinding is therefore not the binding for the store detail
                        // layout.
                        return new StorePrizeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORELIST: {
                    if("layout/fragment_store_list_0".equals(tag)) {
                        return new RoundListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTOREMAP: {
                    if("layout/fragment_store_map_0".equals(tag)) {
                        return new StoreDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVAS: {
                    if("layout/fragment_vas_0".equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vas is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAME: {
                    if("layout/item_game_0".equals(tag)) {
                        return new GameCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNAVIGATOR: {
                    if("layout/item_navigator_0".equals(tag)) {
                        return new NavigatorItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_navigator is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRIZE: {
                    if("layout/item_prize_0".equals(tag)) {
                        return new PrizeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_prize is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORE: {
                    if("layout/item_store_0".equals(tag)) {
                        // item_store is bound by StoreWithPrizeItemBinding, which is distinct from
                        // the PrizeItemBinding used for item_prize just above.
                        return new StoreWithPrizeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVAS: {
                    if("layout/item_vas_0".equals(tag)) {
                        return new VasItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vas is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGAME: {
                    if("layout/view_game_0".equals(tag)) {
                        return new RoundGamesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_game is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLOTTO: {
                    if("layout/view_lotto_0".equals(tag)) {
                        return new LottoNumbersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lotto is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMARKER: {
                    if("layout/view_marker_0".equals(tag)) {
                        return new CounterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_marker is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEEKBARWINDOW: {
                    if("layout/view_seekbar_window_0".equals(tag)) {
                        // ViewSeekbarWindowBinding casts the root to LinearLayout and reads
                        // R.id.info and R.id.seekBar from this view.
                        return new ViewSeekbarWindowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_seekbar_window is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id returns
        // or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, which also guarantees that views[0]
        // exists when the tag is read below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout the first view must still carry a tag, or a RuntimeException is
        // thrown. With a tag present, the method falls through to the same null as an unknown id.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // no layout here is bound from multiple root views
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, including the layout/..._0 strings that getDataBinder checks,
        // so no layout can be found from its tag through this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so no binding id gets a readable name from this mapper.
        return null;
    }
}
