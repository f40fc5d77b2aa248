// Stand-in for RxHttp's rxhttp.wrapper.cahce.CacheMode (the library cannot be had here).
// This stand-in keeps no cache: every request goes to the network.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK
}
