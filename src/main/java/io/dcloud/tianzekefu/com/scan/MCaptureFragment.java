/*
 * Extends the zxing capture fragment so that a cancel button in its view closes the hosting
 * activity.
 */
package io.dcloud.tianzekefu.com.scan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uuzuche.lib_zxing.activity.CaptureFragment;

import io.dcloud.tianzekefu.com.R;

public class MCaptureFragment extends CaptureFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A null view from the parent is returned as is, since there is nothing to attach the
        // listener to.
        if (view == null) {
            return view;
        }
        // The parent layout must contain a view with id cancel, or findViewById returns null and
        // the next call throws.
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MCaptureFragment", "onClick: 进入点击事件::+++===");
                // Finishes the whole host activity rather than removing only this fragment.
                getActivity().finish();
            }
        });
        return view;
    }
}
