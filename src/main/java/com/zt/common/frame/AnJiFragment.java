/*
 * Fragment base that adds no behaviour; onAttach only defers to the platform.
 */
package com.zt.common.frame;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class AnJiFragment extends Fragment
{
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}
}
