package com.unity3d.services.ads.gmascar.managers;

// Stands in for Unity Ads' internal bidding manager (not served): a(manager, token) records the token.
public class BiddingBaseManager {
    public String token;

    public static void a(BiddingBaseManager manager, String token) {
        manager.token = token;
    }
}
