// Stand-in for MagicIndicator's indicator interface (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs):
// the mark that CommonNavigator draws under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Where each title lies, in the indicator's own coordinates. */
    void onPositionDataProvide(List<Rect> titlePositions);
}
