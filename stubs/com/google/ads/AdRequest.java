// Stand-in for the ad SDK: no ad service is reached.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode { }
}
