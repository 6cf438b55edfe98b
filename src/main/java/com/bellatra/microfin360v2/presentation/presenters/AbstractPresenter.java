/*
 * Base for presenters. It stores the executor and main-thread handles that subclasses use to
 * schedule work. When it is given a context, it also reads the stored institution name from
 * preferences and points the REST client at one of two base URLs for that name.
 */
package com.bellatra.microfin360v2.presentation.presenters;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;

public abstract class AbstractPresenter {

    //declare executor and main thread

    protected Executor mExecutor;
    protected MainThread mMainThread;

    //declare context
    protected  Context mContext;

    private PrefManager mPrefManager;
    private String mMfiName;

    /**
     * This constructor leaves the context and preference fields null and does not set any base
     * URL.
     */
    public AbstractPresenter(Executor mExecutor, MainThread mMainThread){
        this.mExecutor = mExecutor;
        this.mMainThread = mMainThread;
    }
    public AbstractPresenter(Executor mExecutor, MainThread mMainThread, Context mContext) {
        this.mExecutor = mExecutor;
        this.mMainThread = mMainThread;
        this.mContext = mContext;
      // A null context skips the preference lookup and leaves the REST client's base URL as it
      // was.
      if(mContext !=null) {
          mPrefManager= PrefManager.getInstance(mContext);
          mMfiName = mPrefManager.getString(PrefManager.sMfiName);

          // The match ignores case and checks the name against two constants from Values. Either
          // match selects the first URL, and any other name selects the second.
          if (mMfiName.equalsIgnoreCase(Values.SAJIDA) || mMfiName.equalsIgnoreCase(Values.DEMO_SAJIDA)) {
              RestClient.setBASEURL("http://live.service.example/",mMfiName);
          } else {
              RestClient.setBASEURL("https://service.example/",mMfiName);
          }
      }
    }
}
