package com.zenbelia.android.sara.pro.app.cache;

import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The gift list from giftAll, kept for the chat, call and video screens, which show a gift by its
 * id.
 */
public class GiftCache {

    private static final GiftCache INSTANCE = new GiftCache();

    private volatile List<GiftResponse> gifts = Collections.emptyList();

    private GiftCache() {
    }

    public static GiftCache getInstance() {
        return INSTANCE;
    }

    /**
     * Never null; empty until a list is stored.
     */
    public List<GiftResponse> getGifts() {
        return gifts;
    }

    /**
     * Replaces the list; null empties it.
     */
    public void setGifts(List<GiftResponse> gifts) {
        this.gifts = gifts == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(gifts));
    }

    public void saveGifts(List<GiftResponse> gifts) {
        setGifts(gifts);
    }

    /**
     * The gift with this id, or null when it is not in the list.
     */
    public GiftResponse getGift(int id) {
        for (GiftResponse gift : gifts) {
            if (gift.getId() == id) {
                return gift;
            }
        }
        return null;
    }

    public GiftResponse query(int id) {
        return getGift(id);
    }
}
