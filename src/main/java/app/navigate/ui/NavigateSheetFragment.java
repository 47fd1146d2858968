/*
 * Shows a bottom sheet of navigation options for one store and carries out the one the user taps.
 * The store arrives as JSON in the EXTRA_STORE argument and is parsed into the NavigatorViewModel
 * when the view is created. The view model's navigators list fills a NavigatorAdapter, whose
 * clicks call navigate. navigate copies the address, starts a VIEW intent built from the option's
 * param format, or calls l.h.b.c.c with a request made from the store; it then closes the sheet
 * and logs the chosen type.
 */
package app.navigate.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Navigator;
import com.jalvorix.lottoplus.repository.model.vo.Store;

import java.util.HashMap;

import app.databinding.RecyclerViewBinding;
import l.g.b.e.y.AppUtils;
import models.a;
import timber.log.Timber;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class NavigateSheetFragment extends BottomSheetDialogFragment implements NavigatorAdapter.OnNavigatorClickListener {

    public String storeJson;
    public NavigatorViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments storeJson stays null, and Gson then yields a null store. Since
        // navigate reads store fields, the sheet must be created with this argument.
        if(arguments != null) {
            storeJson = arguments.getString("EXTRA_STORE");
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerViewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_navigate, container, false);

        // The view model is scoped to this fragment, so it and its navigator list outlive a
        // re-created view, while the store is parsed again each time.
        viewModel = new ViewModelProvider(this).get(NavigatorViewModel.class);
        viewModel.store = new Gson().fromJson(storeJson, Store.class);

        binding.setLifecycleOwner(this);

        NavigatorAdapter adapter = new NavigatorAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Each emission replaces the adapter's list and redraws every row.
        viewModel.navigators.observe(this, navigators -> {
            adapter.navigators = navigators;
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    public void navigate(Navigator navigator) {
        Intent intent = null;
        // The case values match the type numbers NavigatorViewModel assigns, one per entry.
        switch (navigator.type) {
            case 0:
                // Type 0 only copies the full address and shows a toast; intent stays null, so no
                // activity starts.
                ClipboardManager clipboard = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("주소복사", viewModel.store.fullAddress);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "주소가 클립보드로 복사되었습니다.", Toast.LENGTH_SHORT).show();
                break;

            case 1:
                // For type 1 the address fills the single %s: param google.navigation:q=%s with
                // address X gives google.navigation:q=X. No package is set, so any app that
                // handles the URI may open it.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(navigator.param,
                                viewModel.store.fullAddress)));
                break;
            case 2:
                // Type 2 fills latitude, longitude and name in that order, matching the three
                // specifiers in its param.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(navigator.param,
                                viewModel.store.latitude, viewModel.store.longitude, viewModel.store.name)));
                break;
            case 3:
                // Types 3 and 5 also pin the intent to the option's package, so if that app is
                // missing, startActivity throws ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(navigator.param,
                                viewModel.store.latitude, viewModel.store.longitude, viewModel.store.fullAddress)));
                intent.setPackage(navigator.packageName);
                break;
            case 5:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(navigator.param,
                                viewModel.store.fullAddress)));
                intent.setPackage(navigator.packageName);
                break;
            case 4:
                try {
                    a.b start = new a.b(viewModel.store.name,
                            viewModel.store.longitude, viewModel.store.latitude);
                    a destination = new a(start, null);
                    l.h.b.i.a contryCode = l.h.b.i.a.WGS84;
                    l.h.b.i.b style = l.h.b.i.b.NO_AUTO;
                    l.h.b.e pos = new l.h.b.e();
                    pos.a = contryCode;
                    pos.b = null;
                    pos.c = style;
                    pos.d = null;
                    pos.e = null;
                    pos.f = null;
                    pos.g = null;
                    pos.h = null;
                    pos.i = null;
                    l.h.b.b guideRequest = new l.h.b.b(destination, pos, null, null);
                    l.h.b.c.c(getContext(), guideRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                Timber.e("wrong navigator type");
                break;
        }
        // Only types 1, 2, 3 and 5 reach this point with an intent.
        if(intent != null) {
            try {
                startActivity(intent, null);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The sheet is dismissed and the event logged on every path, the default case included,
        // with the type as the value parameter.
        dismiss();

        HashMap<String, Object> params = new HashMap<>();
        params.put("value", navigator.type);
        AppUtils.logEvent(getContext(), "action_navigate_with", params);
    }
}
