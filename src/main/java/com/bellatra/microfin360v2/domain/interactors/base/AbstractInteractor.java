package com.bellatra.microfin360v2.domain.interactors.base;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;

/**
 * Base class for any kind of interactor, implementing the Interactor interface and holding
 * the executor that runs it.
 * <p/>
 * Every class extending the AbstractInteractor class must implement the run() method, which
 * the executor calls in a background thread.
 */
public abstract class AbstractInteractor implements Interactor {
    protected MainThread mMainThread;
    protected Context mContext;
    public Executor mThreadExecutor;
    /**
     * Volatile because cancel may be called from a thread other than the one running the
     * interactor.
     */
    protected volatile boolean mIsRunning;
    protected volatile boolean mIsCanceled;
    private String mMfiName;
    private PrefManager mPrefManager;

    public AbstractInteractor(Executor threadExecutor, MainThread mainThread) {
        mThreadExecutor = threadExecutor;
        mMainThread = mainThread;
    }

    public AbstractInteractor(Executor threadExecutor, MainThread mainThread, Context context) {
        mThreadExecutor = threadExecutor;
        mMainThread = mainThread;
        mContext = context;

        // The two-argument constructor skips this, leaving the RestClient base URL unchanged.
        if (mContext != null) {
            mPrefManager = PrefManager.getInstance(mContext);
            // Every construction with a context resets the shared RestClient base URL. The MFI
            // name comparison ignores case.
            mMfiName = mPrefManager.getString(PrefManager.sMfiName);
            RestClient.setBASEURL(host(mMfiName), mMfiName);
        }
    }

    /**
     * The server's host root for an MFI name, also used by the background sync (RestClientSync).
     */
    public static String host(String mfiName) {
        // Selects the server by the configured MFI
        if (mfiName.equalsIgnoreCase(Values.SAJIDA) || mfiName.equalsIgnoreCase(Values.DEMO_SAJIDA)) {
            return "https://live.example/";
        }
        // For all other MFIs
        return "https://cloud.example/";
    }


    /**
     * This method controls the flow and the logic of our interactor. It needs to be implemented by classes inheriting this one which must provide all is needed to perform the desired interaction.
     */
    public abstract void run();

    /**
     * Cancels this interactor. It may be called from another thread than the one running the interactor.
     */
    public void cancel() {
        // Both flags change together, so a canceled interactor never reports itself as running.
        mIsCanceled = true;
        mIsRunning = false;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * must be called at the end of an interactor execution. This is a convenience method to tell the executor that we are done with our background operation.
     */
    public void onFinished() {
        // Clears the cancel flag too, so a later execute starts uncanceled.
        this.mIsRunning = false;
        this.mIsCanceled = false;
    }

    /**
     * This should be the only entry point to initiate interactor execution. The code will usually
     * be something in the lines of <code>new MyInteractorImpl(...).execute()</code> and this will
     * tell the executor to start running this interactor in a background thread.
     */
    @Override
    public void execute() {
        // Set before handing off, so isRunning is already true when run starts on the executor
        // thread.
        this.mIsRunning = true;
        mThreadExecutor.execute(this);
    }
}
