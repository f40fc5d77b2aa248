// Stand-in for MagicIndicator's title interface (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs):
// a tab title that CommonNavigator tells how selected it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** The pages have come to rest on this title. */
    void onSelected(int index, int totalCount);

    /** The pages have come to rest on another title. */
    void onDeselected(int index, int totalCount);

    /** The selection is moving away from this title; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The selection is moving onto this title; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
