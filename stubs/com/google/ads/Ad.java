// Stand-in for the ad SDK: no ad service is reached.
package com.google.ads;

public interface Ad { }
