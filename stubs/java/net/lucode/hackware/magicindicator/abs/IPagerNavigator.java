// Stand-in for MagicIndicator's navigator interface (net.lucode.hackware.magicindicator.abs.IPagerNavigator):
// what a MagicIndicator shows and hands the page events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Builds the navigator's content, once it is inside the MagicIndicator. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
