/*
 * Keeps a pool of preloaded native ad views and places them into waiting containers. fill() starts
 * NativeAdRequest loads until ready plus in-flight ads reach a target that depends on whether the
 * pool is active. Each load reports back through onAdLoaded or onAdRequestFailed, and a loaded
 * view enters readyQueue and triggers a drain. drainQueue takes PendingRequests in FIFO order,
 * pairs each with a ready view, records it in entries and posts the view into the request's
 * container on the main thread. initialize() starts a repeating 10-second refresh that calls
 * fill() again, while subclasses supply the size and the target counts.
 */
package ads.nativepool;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public abstract class NativeAdPool implements PoolContract, AdPoolListener{
    /**
     * Shared by all pools; each constructor resets every level's count to zero.
     */
    public static HashMap<String, Integer> priorityCounts = new HashMap<>();
    private static final Object initLock = new Object();
    /**
     * Each constructed pool is registered here.
     */
    private static final Set<NativeAdPool> instances = new HashSet<>();
    /**
     * Switches targetCount between the active and idle formulas.
     */
    private volatile boolean active;
    private final Object lock = new Object();
    /**
     * Requests that have started but not yet reported back; the size of this set is the in-flight
     * count that remainingSlots subtracts from the target.
     */
    private Set<NativeAdRequest> loaders = new HashSet<>();
    // Always-positive comparison keeps the ready ads in insertion order
    private final Comparator<Pair<AdPriority, MaxNativeAdView>> comparator = (a, b) -> comparePairs(a, b);
    /**
     * Loaded views that have not yet been placed; pollFirst therefore hands out the oldest loaded
     * view first.
     */
    private final TreeSet<Pair<AdPriority, MaxNativeAdView>> readyQueue = new TreeSet<>(comparator);
    /**
     * Placed ads keyed by request id (or by a random UUID), kept so that stale requests can reuse
     * one.
     */
    protected final Map<String, PoolEntry> entries = new HashMap<>();
    /**
     * Containers waiting for an ad; a request that can't be served goes back to the head, so the
     * order is kept.
     */
    private final LinkedList<PendingRequest> pendingQueue = new LinkedList<>();

    /**
     * While this is false, hasCapacity is false and fill starts nothing.
     */
    private volatile boolean enabled = true;
    private Activity activity;
    /**
     * targetCount treats the user as active while less than 1 s has passed since this time.
     */
    private volatile long lastRequestTime;


    private volatile boolean initialized = false;
    protected Context context;
    /**
     * Counts loads up to getMaxPoolSize(); reaching that cap makes isLoadedEnough true.
     */
    private volatile int loadedCount = 0;
    private Random random = new Random();
    /**
     * Static, so each new pool's constructor replaces the id for every pool.
     */
    public static UUID poolId = null;

    public NativeAdPool() {
        instances.add(this);
        poolId = UUID.randomUUID();
        priorityCounts.put("max", 0);
        priorityCounts.put("high", 0);
        priorityCounts.put("medium", 0);
        priorityCounts.put("low-medium", 0);
        priorityCounts.put("low", 0);
    }


    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdRequestFailed(NativeAdRequest request) {
        loaders.remove(request);
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void fill() {
        // A cheap check outside the lock skips locking when the pool is already full.
        if (!hasCapacity()) return;

        synchronized (lock) {
            // Each started request joins loaders and so shrinks remainingSlots by one, ending the
            // loop once ready plus in-flight reach the target; for example, a target of 3 with 1
            // ready starts 2 loads.
            while (hasCapacity()) {
                NativeAdRequest request = new NativeAdRequest(context, this, getAdSize(), activity);
                loaders.add(request);
                request.load();
            }
        }
    }

    @Override
    public void initialize() {
        initOnce();
    }

    private void fillAdView(View adContainerView, PendingRequest pendingRequest) {
        attachView(adContainerView, pendingRequest.getContainer());
    }

    @Override
    public void onAdLoaded(NativeAdRequest request, MaxNativeAdView adView) {
        // The request is removed first, so the in-flight count drops before fill() recomputes
        // capacity.
        loaders.remove(request);
        storeLoadedAd(adView);

        // Capped at the max pool size; with a max of 4, the fourth load makes isLoadedEnough true,
        // and the active target then switches to getFilledTarget().
        if (getMaxPoolSize() > loadedCount) {
            ++loadedCount;
        }
        // Tops the pool up again, since the drain may already have placed the view that was just
        // stored.
        fill();
    }

    private void storeLoadedAd(MaxNativeAdView adView) {
        synchronized (lock) {
            // Adding and draining under one lock lets a waiting container receive this view at
            // once.
            addReadyAd(adView);
            processPending();
        }
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    protected boolean isLoadedEnough(){
        return loadedCount >= getMaxPoolSize();
    }

    private void processPending() {
        drainQueue(false, -1);
    }

    /**
     * Chooses a placed ad for a stale request to reuse. It prefers unused entries and returns the
     * only one directly, keeps only available entries when at least 3 exist, then picks uniformly
     * at random. The caller must ensure that entries is non-empty, because nextInt(0) throws.
     */
    private PoolEntry pickEntry() {
        List<PoolEntry> candidates = new ArrayList<>(entries.values());

        List<PoolEntry> unusedEntries = new ArrayList<>();

        for (PoolEntry entry : candidates) {
            if (!entry.used) unusedEntries.add(entry);
        }

        if (unusedEntries.size() == 1) return unusedEntries.get(0);

        if (!unusedEntries.isEmpty()){
            candidates = unusedEntries;
        }

        List<PoolEntry> availableCandidates = new ArrayList<>();

        for (int i = 0; i < candidates.size(); i++) {
            PoolEntry entry = candidates.get(i);

            if (entry.isAvailable()) {
                availableCandidates.add(entry);
            }
        }

        if (availableCandidates.size() >= 3){
            candidates = availableCandidates;
        }

        List<Integer> index = new ArrayList<>();

        for (int i = 0; i < candidates.size(); i++) {
            index.add(i);
        }

        random.nextInt(candidates.size());

        Integer pos = !index.isEmpty() ? randomIndex(index) : -1;

        return candidates.get(pos != -1 ? pos : 0);
    }

    abstract int getFilledTarget();

    /**
     * The first caller sets the flag under initLock, and callers that see the flag already set
     * return at the top; a caller that gets past the first check starts the refresh loop.
     */
    private void initOnce() {
        if (initialized) return;

        synchronized (initLock) {
            if (!initialized) {
                initialized = true;
            }
        }

        if(!initialized) return;

        scheduleRefresh();
    }

    /**
     * Target minus (ready + in-flight); for example, a target of 3 with 1 ready and 1 loading
     * gives 1. The result goes negative when the target falls below what the pool already holds.
     */
    private int remainingSlots() {
        synchronized (lock) {
            return targetCount() - (readyQueue.size() + inFlightCount());
        }
    }

    private boolean hasCapacity() {
        return remainingSlots() > 0 && enabled;
    }

    private void attachView(View view, ViewGroup container) {
        try {
            replaceChild(container, view);
        } catch (Exception e) {
        }
    }

    /**
     * Serves pending containers in FIFO order, one ready view each. With no ready view, a request
     * older than 25 s (or any request when forceDrainAll is set) reuses a randomly picked placed
     * ad. Otherwise the request returns to the head and draining stops, leaving later requests
     * queued behind it.
     */
    private void drainQueue(boolean forceDrainAll, int maxItems) {
        synchronized (lock) {
            // With neither ready views nor placed ads, nothing can serve a request, so the loop
            // does not start.
            while (readyQueue.size() != 0 || entries.size() != 0) {
                PendingRequest request = pendingQueue.poll();

                if (request == null) {
                    break;
                }

                boolean completedSuccessful = false;

                try {
                    String requestId = request.getRequestId();
                    Pair<AdPriority, MaxNativeAdView> record = pollReady();
                    MaxNativeAdView readyView = null;
                    View direct = request.getAnchor();

                    if (record != null) {
                        AdPriority priority = record.first;
                        readyView = record.second;
                        direct = readyView;

                        // An empty or null id gets a random UUID, so the entry still has a unique
                        // key.
                        String finalKey = !TextUtils.isEmpty(requestId) ? requestId : UUID.randomUUID().toString();
                        entries.put(finalKey, new PoolEntry(readyView, readyView, priority, System.nanoTime()));
                    } else {
                        // Only requests that have waited over 25 s may reuse an ad that is already
                        // placed.
                        boolean stale = request.getAgeMillis() > 25_000L;

                        if (entries.size() > 0 && (forceDrainAll || stale)) {
                            PoolEntry picked = pickEntry();
                            readyView = picked.adView;
                            direct = readyView;
                        }
                    }

                    if (readyView == null) {
                        completedSuccessful = true;
                        // The request goes back to the head and draining stops; the next stored ad
                        // triggers another drain.
                        pendingQueue.addFirst(request);
                        return;
                    }

                    // A request handed to the UI thread is not queued again, even if posting fails
                    completedSuccessful = true;
                    View target = direct;
                    // View changes must run on the main thread; target is a final copy of direct
                    // so the lambda can capture it.
                    ThreadUtils.runOnMainThread(() -> fillAdView(target, request));
                } finally {
                    // Reached only when something above threw; the request is restored at the head
                    // before the exception propagates.
                    if (!completedSuccessful) {
                        pendingQueue.addFirst(request);
                    }
                }
            }
        }
    }

    private static int comparePairs(Pair<AdPriority, MaxNativeAdView> pair, Pair<AdPriority, MaxNativeAdView> pair1) {
        return 1; 
    }

    /**
     * Calls fill() and, when no refresh is pending, posts itself to run again in 10 s;
     * loadScheduled keeps these runs from stacking, so the fill repeats about every 10 s.
     */
    private void scheduleRefresh() {
        synchronized (scheduleLock) {
            fill();

            if (!loadScheduled) {
                PendingRewardListener.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (scheduleLock) {
                            // The flag is cleared before the nested call so that call schedules
                            // the next run; scheduleLock is reentrant for this thread.
                            loadScheduled = false;
                            scheduleRefresh();
                        }
                    }
                }, 10_000L);

                loadScheduled = true;
            }
        }
    }


    private Integer randomIndex(List<Integer> idx){
        return idx.get(random.nextInt(idx.size()));
    }

    private volatile boolean loadScheduled = false;
    private final Object scheduleLock = new Object();

    private void addReadyAd(MaxNativeAdView adView) {
        synchronized (lock) {
            readyQueue.add(new Pair<>(AdPriority.MAX, adView));
        }
    }

    private Pair<AdPriority, MaxNativeAdView> pollReady() {
        synchronized (lock) {
            return readyQueue.pollFirst();
        }
    }

    private int inFlightCount() {
        return loaders.size();
    }

    /**
     * Active pool: 1 by default, or computeActiveTarget() if the user was active within 1 s, plus
     * 1 when nothing is ready and fewer than 3 ads are placed; for example, an idle user with an
     * empty queue and 2 entries gives 2. Inactive pool: 0 once anything is placed, otherwise
     * computeIdleTarget().
     */
    private int targetCount() {
        if (active) {
            boolean shouldScroll = readyQueue.size() == 0 && entries.size() < 3;
            boolean userActive = TimeUtils.elapsedMillis(lastRequestTime) < 1_000L;

            if (userActive) {
                return computeActiveTarget() + (shouldScroll ? 1 : 0);
            } else {
                return 1 + (shouldScroll ? 1 : 0);
            }
        } else {
            boolean hasEntries = entries.size() > 0;
            if (hasEntries) return 0;

            return computeIdleTarget();
        }
    }

    abstract int computeIdleTarget();

    /**
     * Uses the max pool size until loadedCount reaches it, then getFilledTarget().
     */
    private int computeActiveTarget() {
        return isLoadedEnough() ? getFilledTarget() : getMaxPoolSize();
    }

    abstract int getMaxPoolSize();

    public abstract AdSize getAdSize();

    /**
     * Leaves the container untouched when the view is already its first child. Otherwise it clears
     * the container, detaches the view from any old parent (Android refuses to add a view that
     * still has one), adds it full-size at index 0 and makes the container visible.
     */
    private void replaceChild(ViewGroup parent, View child) {
        boolean isReplace = false;

        if(parent.getChildCount() > 0) {
            if(parent.getChildAt(0).equals(child)) {
                isReplace = true;
            } else {
                parent.removeAllViews();
            }
        }
        if (!isReplace) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            parent.addView(child, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.setVisibility(View.VISIBLE);
        }
    }
}
