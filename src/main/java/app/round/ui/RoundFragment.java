/*
 * Shows one round and its first-prize stores. onCreate reads the round number from the arguments.
 * onCreateView creates RoundViewModel, starts loadRound, connects the view model's event LiveData
 * to the click handlers and sizes the header views. When the map callback f runs, it observes
 * roundWithPrize. Each value then goes through loadMapData: first-rank prizes become stores in
 * attachStoresWithPrize, submitStores puts them in the list, and toMarkerOptions turns them into
 * markers for the map. A QR scan comes back through a callback set on HomeActivity into
 * onQrReadComplete, which opens a detail screen or shows an error dialog.
 */
package app.round.ui;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.room.util.CursorUtil;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.camera.LiveBarcodeScanningActivity;
import com.jalvorix.lottoplus.presentation.storedetail.StoreDetailActivity;
import com.jalvorix.lottoplus.presentation.vas.VasItemActivity;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import k.v.j_2;

import l.g.b.c.e.p.s_2;
import l.g.b.e.y.AppUtils;
import app.lotto.MapConstants;
import app.lotto.data.GameRepository;
import app.lotto.data.StoreRepository;
import app.lotto.data.StoreSource;
import app.lotto.dao.StoreWithPrizeDaoImpl;
import app.databinding.CountBinding;
import app.databinding.ResultListBindingBase;
import app.ui.base.BaseFragment;

import timber.log.Timber;

public class RoundFragment extends BaseFragment implements l.g.b.c.l.d {
    /**
     * Created in onCreateView and read by f, loadMapData, attachStoresWithPrize and
     * onQrReadComplete, so none of these may run before the view is created.
     */
    public RoundViewModel viewModel;
    /**
     * Stays 0 when the fragment has no arguments; it drives loading, logging and the latest-round
     * check for pull-to-refresh.
     */
    public int round;
    public ResultListBindingBase binding;
    /**
     * Built once per view with openStoreDetail as its click listener; submitStores replaces its
     * list.
     */
    public StoreListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, round keeps its previous value, which is 0 on a new instance, and
        // loadRound receives that.
        if (args != null) {
            round = args.getInt("round");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("onCreateView with " + round);

        binding = (ResultListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_round, container, false);
        binding.setLifecycleOwner(this);

        // 뷰모델 생성
        viewModel = new ViewModelProvider(this)
                .get(RoundViewModel.class);
        // loadRound assigns viewModel.roundWithPrize through observeRound, and f observes that
        // field later, so this call must come before the map callback.
        viewModel.loadRound(round);

        // Each handler is tied to the view lifecycle, so events stop reaching the fragment once
        // its view is destroyed.
        viewModel.vasClickEvent.observe(getViewLifecycleOwner(), this::onVasClick);
        viewModel.qrScanEvent.observe(getViewLifecycleOwner(), this::onScanClick);
        viewModel.expandEvent.observe(getViewLifecycleOwner(), this::onExpandChanged);
        viewModel.mapToggleEvent.observe(getViewLifecycleOwner(), this::onMapToggled);
        viewModel.refreshingEvent.observe(getViewLifecycleOwner(), this::onRefreshDone);
        binding.setResultViewModel(viewModel);

        // 뷰 크기 조정
        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Five side margins are taken off the screen width before it is split into columns.
        int paddingSize = getResources().getDimensionPixelSize(R.dimen.side_margin) * 5;

        // Example: 1080 px wide with a 16 px side margin gives padding 80 and (1080 - 80) / 8 =
        // 125 px per view, using integer division.
        int textWidth = (metrics.widthPixels - paddingSize) / 8;

        // The eight views below all become squares whose side is textWidth.
        binding.labelView.getLayoutParams().width = textWidth;
        binding.labelView.getLayoutParams().height = textWidth;

        binding.dateView.getLayoutParams().width = textWidth;
        binding.dateView.getLayoutParams().height = textWidth;

        binding.amountView.getLayoutParams().width = textWidth;
        binding.amountView.getLayoutParams().height = textWidth;

        binding.countView.getLayoutParams().width = textWidth;
        binding.countView.getLayoutParams().height = textWidth;

        binding.statusView.getLayoutParams().width = textWidth;
        binding.statusView.getLayoutParams().height = textWidth;

        binding.noticeView.getLayoutParams().width = textWidth;
        binding.noticeView.getLayoutParams().height = textWidth;

        binding.iconView.getLayoutParams().width = textWidth;
        binding.iconView.getLayoutParams().height = textWidth;

        binding.emptyTextView.getLayoutParams().width = textWidth;
        binding.emptyTextView.getLayoutParams().height = textWidth;

        // The cast expects the layout to hold a SupportMapFragment with id map. The fragment
        // passes itself because it implements the interface that declares f.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.E0(this);


        // Each row click passes the row's store id to openStoreDetail.
        adapter = new StoreListAdapter(this::openStoreDetail);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Pull-to-refresh is enabled only when round equals AppUtils.latestRound(). Other rounds keep the default
        // swipe state.
        if (round == AppUtils.latestRound()) {
            binding.swipeRefresh.setEnabled(true);
            // The refresh reloads the same round. refreshingEvent then reaches onRefreshDone,
            // which hides the spinner.
            binding.swipeRefresh.setOnRefreshListener(()->{
                viewModel.loadRound(this.round);
            });
        }

        return binding.getRoot();
    }

    /**
     * Logs the action, then opens VasItemActivity with a scene transition and EXTRA_VAS_ACTION set
     * to 0.
     */
    public void onVasClick(Void unused) {
        AppUtils.logEvent(getContext(), "action_gen_number");
        Intent intent = new Intent(getActivity(), VasItemActivity.class);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), null);
        intent.putExtra("EXTRA_VAS_ACTION", 0);
        startActivity(intent, options.toBundle());
    }

    public void onScanClick(Void unused) {
        AppUtils.logEvent(getContext(), "action_check_qr");
        ((HomeActivity) getActivity()).resultCallback = (success, url) -> {
            onQrReadComplete(success, url);
        };
        Intent intent = new Intent(getActivity(), LiveBarcodeScanningActivity.class);

        // Request code 9999 is used. The scan outcome is delivered through resultCallback, which
        // calls onQrReadComplete.
        startActivityForResult(intent, 9999);
    }

    /**
     * Logs the new state as the value parameter, then passes true or false as the first argument
     * to expandableTop.a.
     */
    public void onExpandChanged(Boolean expand) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("value", expand.booleanValue());
        AppUtils.logEvent(getContext(), "action_expand_next", params);

        if (expand) {
            binding.expandableTop.a(true, true);
        } else {
            binding.expandableTop.a(false, true);
        }
    }

    /**
     * Does the same for the bottom section that holds the map, without logging.
     */
    public void onMapToggled(Boolean isOn) {
        if (isOn) {
            binding.expandableBottom.a(true, true);
        } else {
            binding.expandableBottom.a(false, true);
        }
    }

    /**
     * The value is ignored. loadRound posts true on success and false on error, and either one
     * ends the refresh indicator.
     */
    public void onRefreshDone(Boolean unused) {
        unused.booleanValue();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Opens StoreDetailActivity for the clicked store, with its id in EXTRA_STORE_ID.
     */
    public void openStoreDetail(String id) {
        Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
        intent.putExtra("EXTRA_STORE_ID", id);
        startActivity(intent, null);
    }

    @Override
    public void f(l.g.b.c.l.b googleMap) {

        // Sets the flag on the shared view model before configuring the map.
        viewModel.mapReady = true;
        googleMap.d(s_2.j0(MapConstants.koreaCenterLatLng,7f));
        l.g.b.c.l.g uiSettings = googleMap.c();
        // Each of the three settings calls wraps a RemoteException in l.g.b.c.l.i.d. That type
        // must be unchecked, because f declares no exceptions.
        try {
            uiSettings.a.z2(false);
        } catch (RemoteException exception) {
            throw new l.g.b.c.l.i.d(exception);
        }
        l.g.b.c.l.g uiSettings2 = googleMap.c();
        try {
            uiSettings2.a.D2(false);
        } catch (RemoteException exception) {
            throw new l.g.b.c.l.i.d(exception);
        }
        l.g.b.c.l.g uiSettings3 = googleMap.c();
        try {
            uiSettings3.a.t2(false);
        } catch (RemoteException exception) {
            throw new l.g.b.c.l.i.d(exception);
        }

        // The listener given to googleMap.e does nothing.
        googleMap.e( l -> {
        });

        // The marker view is inflated without a parent and drawn once into markerBitmap. Every
        // marker then reuses that one bitmap.
        CountBinding markerBinding =
                (CountBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_marker, null, false);
        markerBinding.rootLayout.setBackgroundResource(R.drawable.ic_marker_first_full);

        Bitmap markerBitmap = AppUtils.viewToBitmap(markerBinding.getRoot());

       // The observer attaches to the LiveData that viewModel.roundWithPrize holds at this moment.
       // Each emission calls loadMapData with the same bitmap and map.
       viewModel.roundWithPrize.observe(getViewLifecycleOwner(),(RoundWithPrize
       roundWithPrize) -> loadMapData(markerBitmap, googleMap, roundWithPrize));
    }

    /**
     * A null roundWithPrize does nothing. Otherwise the steps run in this order: filter the
     * prizes, attach stores, switch via j, submit the list, switch again, build markers, switch,
     * add each marker with googleMap.a.
     */
    public void loadMapData(final Bitmap bitmap,
                             final l.g.b.c.l.b googleMap, final RoundWithPrize roundWithPrize) {
        if (roundWithPrize != null) {
            n.b.j_2.h("update map data")
                    .i(ignored -> roundWithPrize.prizeList.stream()
                            .filter(p -> p.rank == Prize.RANK_FIRST)
                            .collect(Collectors.toList()))
                    .i(this::attachStoresWithPrize)
                    .j(n.b.o.a.a.a())
                    .d(this::submitStores)
                    .j(n.b.t.a.b_3)
                    .i(stores -> {
                        return toMarkerOptions(bitmap, (List) stores);
                    })
                    .j(n.b.o.a.a.a())
                    .d((markers) -> markers.forEach(marker -> {
                        googleMap.a((l.g.b.c.l.i.c) marker);
                    }))
                    .c(Throwable::printStackTrace)
                    .c(RoundFragment::logError)
                    .m(n.b.t.a.b_3)
                    .k(list -> {}, error -> {});
        }
    }

    /**
     * Used as a method reference in loadMapData's error handling.
     */
    public static void logError(final Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * Builds one marker option per store, in list order. Each option's f is the store name, K0
     * gets the position, and h is set from the shared bitmap.
     */
    public static List<l.g.b.c.l.i.c> toMarkerOptions(final Bitmap bitmap,
                                                       List<StoreWithPrize> stores) {
        List<l.g.b.c.l.i.c>
                optionsList = new ArrayList<>();
        for (StoreWithPrize s : stores) {
            l.g.b.c.l.i.c options = new l.g.b.c.l.i.c();
            Store store = s.store;
            options.f = store.name;
            // The position comes from the store's latitude and longitude columns.
            options.K0(new LatLng(store.latitude, store.longitude));
            options.h = s_2.T(bitmap);
            optionsList.add(options);
        }

        return optionsList;
    }

    /**
     * The adapter keeps the given list itself and redraws every row, because no diff is computed.
     */
    public void submitStores(List<StoreWithPrize> stores) {
        StoreListAdapter adapter = this.adapter;
        adapter.stores = stores;
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs one Store query per prize and returns one StoreWithPrize per prize, in the same order.
     * Prizes at stores A, A and B give three entries, two of them for A.
     */
    public List<StoreWithPrize> attachStoresWithPrize(List<Prize> prizeList) {
        RoundViewModel model = this.viewModel;
        List<StoreWithPrize> result = new ArrayList<>();
        for (Prize prize : prizeList) {
            StoreSource storeSource = model.storeRepository;
            String storeId = prize.storeId;
            // The casts require the view model's store source to be a StoreRepository and its DAO
            // to be a StoreWithPrizeDaoImpl.
            StoreWithPrizeDaoImpl storeDao = (StoreWithPrizeDaoImpl) ((StoreRepository) storeSource).database.storeWithPrizeDao();
            j_2 query = j_2.e("SELECT * FROM Store WHERE id IN (?)", 1);
            // A null store id and a string id go through different calls on the one-argument
            // query.
            if (storeId == null) {
                query.i(1);
            } else {
                query.k(1, storeId);
            }
            storeDao.database.b();
            Cursor cursor = k.v.p.b.a(storeDao.database, query, true, null);
            StoreWithPrize storeWithPrize;
            try {
                // Each lookup throws if the result lacks that column, before any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                int address1Index = CursorUtil.getColumnIndexOrThrow(cursor, "address1");
                int address2Index = CursorUtil.getColumnIndexOrThrow(cursor, "address2");
                int fullAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullAddress");
                int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                int geoHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geoHash");
                // 상점 id별 당첨 목록을 미리 채움
                ArrayMap<String, ArrayList<Prize>> prizeMap = new ArrayMap<>();
                // Only rows with a non-null id become keys. A repeated id keeps its existing list.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        String id = cursor.getString(idIndex);
                        if (prizeMap.get(id) == null) {
                            prizeMap.put(id, new ArrayList<>());
                        }
                    }
                }
                // Rewinds the cursor after the key scan. The first row is then read again below.
                cursor.moveToPosition(-1);
                // Hands the keyed map to fetchPrizeRelation; the prize lists are later looked up
                // from it by store id.
                storeDao.fetchPrizeRelation(prizeMap);
                // Only the first row is turned into a result. No row leads to the placeholder
                // further down.
                if (cursor.moveToFirst()) {
                    Store store;
                    // A row with every column null yields a null store, but still a StoreWithPrize
                    // with a prize list.
                    if (cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(cityIndex)
                            && cursor.isNull(address1Index) && cursor.isNull(address2Index)
                            && cursor.isNull(fullAddressIndex) && cursor.isNull(phoneIndex)
                            && cursor.isNull(enabledIndex) && cursor.isNull(latitudeIndex)
                            && cursor.isNull(longitudeIndex) && cursor.isNull(geoHashIndex)) {
                        store = null;
                    } else {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String fullAddress = cursor.getString(fullAddressIndex);
                        String phone = cursor.getString(phoneIndex);
                        store = new Store(id, name, fullAddress, phone);
                        store.city = cursor.getString(cityIndex);
                        store.address1 = cursor.getString(address1Index);
                        store.address2 = cursor.getString(address2Index);
                        // Any nonzero stored value means enabled.
                        store.enabled = cursor.getInt(enabledIndex) != 0;
                        store.latitude = cursor.getDouble(latitudeIndex);
                        store.longitude = cursor.getDouble(longitudeIndex);
                        store.geoHash = cursor.getInt(geoHashIndex);
                    }
                    ArrayList<Prize> prizes;
                    if (!cursor.isNull(idIndex)) {
                        prizes = prizeMap.get(cursor.getString(idIndex));
                    } else {
                        prizes = null;
                    }
                    // When a row exists, prizeList is never null. A row without an id, or without
                    // an entry in the map, gets an empty list.
                    if (prizes == null) {
                        prizes = new ArrayList<>();
                    }
                    storeWithPrize = new StoreWithPrize();
                    storeWithPrize.store = store;
                    storeWithPrize.prizeList = prizes;
                } else {
                    storeWithPrize = null;
                }
            } finally {
                // The cursor and the query are released even when column lookup or reading throws.
                cursor.close();
                query.l();
            }
            // With no matching row, the entry is kept with a placeholder store that carries
            // prize.storeId and a fixed name, and the missing id is logged.
            if (storeWithPrize == null) {
                Timber.e("store is null for " + prize.storeId);
                storeWithPrize = new StoreWithPrize();
                storeWithPrize.store = new Store(prize.storeId, "\uc0c1\uc810 \uc815\ubcf4 \uc5c6\uc74c");
            }
            result.add(storeWithPrize);
        }
        return result;
    }

    /**
     * Navigates only while the current destination is roundListFragment. A repeated call after the
     * screen has moved on is ignored.
     */
    public void navigateToRoundDetail(Bundle bundle) {
        if (NavHostFragment.findNavController(RoundFragment.this).getCurrentDestination().getId()
                == R.id.roundListFragment) {
            NavHostFragment.findNavController(RoundFragment.this).navigate(R.id.action_roundListFragment_to_realGameDetailFragment, bundle);
        }
    }

    /**
     * A failed scan does nothing. A successful one either navigates or shows an error.
     */
    public final void onQrReadComplete(boolean success, String url) {
        Timber.i("onQrReadComplete " + success + ", " + url);
        if (success) {
            // The URL is checked and normalized by the view model's repository, which must be a
            // GameRepository.
            if (((GameRepository) viewModel.appRepository).isLottoUrl(url)) {
                String normalizedUrl = ((GameRepository) viewModel.appRepository).normalizeUrl(url);

                final Bundle bundle = new Bundle();
                bundle.putString("EXTRA_URL", normalizedUrl);
                // The detail screen receives the normalized URL and a flag to save the result.
                bundle.putBoolean("EXTRA_SAVE_RESULT", true);

                // Navigation is posted to run as a later message on the current thread's looper,
                // after the callback returns, rather than inside it.
                new Handler().postDelayed(() -> RoundFragment.this.navigateToRoundDetail(bundle), 0);
            } else {
                final String message = getString(R.string.error_wrong_qr_code);
                // The dialog cannot be cancelled by back or outside touches; only its OK button
                // closes it.
                Dialog dialog = new AlertDialog.Builder(this.getContext()).setMessage(message).setCancelable(false)
                        .setPositiveButton(android.R.string.ok, null).create();
                // The background is set on the created dialog's window before it is shown.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
                dialog.show();
            }
        }
    }
}
