package com.belmeto.video;

import androidx.fragment.app.Fragment;

/**
 * The page behind the bottom bar's middle button, which opens the publish dialog instead of a page.
 */
public class RecordFragment extends Fragment {
}
