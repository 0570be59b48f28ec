// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the banner sizes the launcher names.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
