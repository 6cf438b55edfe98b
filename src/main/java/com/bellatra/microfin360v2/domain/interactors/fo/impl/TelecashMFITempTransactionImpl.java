/*
 * Uploads one batch of deposits, loan transactions and a single member attendance record to the
 * temporary-transaction endpoint, and reports the outcome through the Callback. When the local
 * error table has any entries, run() first deletes the stored errors for this batch's records. It
 * then converts the domain lists to REST models and enqueues the request. On a 200 or 201 body
 * status, the response handler copies the returned id lists and reference codes into fields.
 * updateStatus then marks each local record as uploaded or errored and picks onSomeError or
 * onAllSuccess; every other outcome goes to onMFSNotResponse.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashMFITempTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTDeposit;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanTransaction;
import com.bellatra.microfin360v2.network.model.fo.RESTMemberAttendance;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.network.request.fo.RequestTelecashTempTransaction;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashUpload;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMFSTempTransaction;
import com.bellatra.microfin360v2.storage.converters.fo.DepositModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanTransactionModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MemberAttendanceModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.UploadErrorModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TelecashMFITempTransactionImpl extends AbstractInteractor implements TelecashMFITempTransaction {
    private ServiceMFSTempTransaction mService;
    private List<Deposit> mDepositList;
    private List<LoanTransaction> mLoanTransactions;
    private MemberAttendance mAttendance;
    private Callback mCallback;
    private Call<ResponseTelecashUpload> mCall;
    private String mApiKey;
    /**
     * These start as empty lists and are replaced by the server's lists only on a 200/201 body
     * status, then passed unchanged to whichever success callback updateStatus picks.
     */
    private ArrayList<Integer> depositIdsList,loanIdsList;
    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private UploadErrorRepository mUploadErrorRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    /**
     * Both reference codes start as empty strings and keep that value unless the response carries
     * the matching data, so callbacks may receive empty references.
     */
    private String referanceCode;
    private String telecashPaymentReferanceCode;

    public TelecashMFITempTransactionImpl(Executor executor, MainThread mainThread,String apiKey, List<Deposit> deposits, List<LoanTransaction> loanTransactions, MemberAttendance attendance,  Callback callback) {
        super(executor, mainThread);
        this.mAttendance = attendance;
        this.mDepositList = deposits;
        this.mLoanTransactions = loanTransactions;
        this.mCallback = callback;
        this.mApiKey=apiKey;
        this.mService = RestClient.getService(ServiceMFSTempTransaction.class);
        mDepositRepository = new DepositRepositoryImpl();
        mLoanTransactionRepository = new LoanTransactionRepositoryImpl();
        mMemberAttendanceRepository = new MemberAttendanceRepositoryImpl();
        mUploadErrorRepository = new UploadErrorRepositoryImpl();
        depositIdsList = new ArrayList<>();
        loanIdsList = new ArrayList<>();
        referanceCode = "";
        telecashPaymentReferanceCode = "";
    }

    @Override
    public void run() {

        // Clearing is gated on the error table being non-empty, and then removes only rows keyed
        // to this batch's deposit and loan transaction ids, dropping errors an earlier upload
        // recorded for these same records.
        List<UploadError> uploadErrorList = mUploadErrorRepository.getAllErrors();

        if (uploadErrorList!= null && uploadErrorList.size()>0){
            clearDepositError(mDepositList);
            clearLoanTransactionErrorList(mLoanTransactions);
        }

        List<RESTDeposit> restDeposits = DepositModelConverter.convertListToRestModel(mDepositList);
        List<RESTLoanTransaction> restLoanTransactions = LoanTransactionModelConverter.convertListToRestModel(mLoanTransactions);

        // The converter and request take lists, so the single attendance record is wrapped in a
        // one-element list.
        List<MemberAttendance> mMemberAttendances = new ArrayList<MemberAttendance>();
        mMemberAttendances.add(mAttendance);

        List<RESTMemberAttendance> restMemberAttendances = MemberAttendanceModelConverter.convertListToRestModel(mMemberAttendances);

        RequestTelecashTempTransaction requestObject = new RequestTelecashTempTransaction();
        requestObject.setRestDepositList(restDeposits);
        requestObject.setRestLoanTransactionList(restLoanTransactions);
        requestObject.setRestMemberAttendanceList(restMemberAttendances);

        // The request is asynchronous, so run() returns before any result. All status updates and
        // callbacks happen in onResponse or onFailure.
        mCall = mService.uploadTempTransaction(mApiKey,requestObject);
        mCall.enqueue(new retrofit2.Callback<ResponseTelecashUpload>(){

            @Override
            public void onResponse(Call<ResponseTelecashUpload> call, Response<ResponseTelecashUpload> response) {
                // Retrofit leaves the body null for non-2xx HTTP responses, so those arrive here
                // and report the HTTP status message instead of a server message.
                if (response.body() == null) {
                    mCallback.onMFSNotResponse(response.message());
                    return;
                }
                List<RESTUploadError> restUploadErrorList = response.body().getUploadErrorList();
                // Success is judged from the status code inside the body, and both 200 and 201
                // count. The ids and reference codes must be stored before updateStatus runs,
                // because it reads these fields when it calls back.
                if (response.body().getStatusCode() == 200 || response.body().getStatusCode() == 201) {
                    depositIdsList = response.body().getDepositIDList();
                    loanIdsList = response.body().getLoanIDList();

                    if (response.body().getMfsTransInfo()!=null){
                        referanceCode = response.body().getMfsTransInfo().getReferenceNumber();
                    }

                    // The repayment reference is taken only when the nested repayment result
                    // exists and its own status is 200; otherwise the empty default stays.
                    if (response.body().getResponseTelecashRepayment()!=null && response.body().getResponseTelecashRepayment().getStatus() == 200){
                        telecashPaymentReferanceCode = response.body().getResponseTelecashRepayment().getReferanceId();
                    }

                    // Server errors are converted to domain UploadError objects first, because
                    // updateStatus matches records by each error's model name and id.
                    updateStatus(mDepositList, mLoanTransactions, UploadErrorModelConverter.convertListRestToDomainModel(restUploadErrorList), response.body().getStatusCode());

                } else if (response.body().getStatusCode() == 401){
                    mCallback.onMFSNotResponse(response.body().getMessage());
                } else {
                    mCallback.onMFSNotResponse(response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<ResponseTelecashUpload> call, Throwable t) {
                // Network or conversion failures are logged with the throwable before the callback
                // gets only its message, which may be null.
                Log.e("onTransactionFailed", "Upload request failed", t);
                mCallback.onMFSNotResponse(t.getMessage());

            }
        });

    }

    /**
     * Builds the ids of errored deposits and loan transactions from the error list, then sets each
     * record to Values.ERROR if its id is listed, or else to Values.UPLOADED and adds it to the
     * only-updated list. For example, deposits 5 and 7 with one error {model "deposit", modelId
     * "7"} give deposit 7 ERROR, deposit 5 UPLOADED, onlyUpdatedDepositList [5], and a call to
     * onSomeError. Statuses change only on the in-memory objects; nothing here saves them, and the
     * status argument is not read.
     */
    private void updateStatus(List<Deposit> mDepositList,List<LoanTransaction> mLoanTransactionList,List<UploadError> uploadErrorList,int status){
        List<Integer> errorDepositList = new ArrayList<>();
        List<Integer> errorLoanList = new ArrayList<>();
        List<Deposit> onlyUpdatedDepositList = new ArrayList<>();
        List<LoanTransaction> onlyUpdatedLoanList = new ArrayList<>();

        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            for (UploadError error : uploadErrorList) {
                // The model strings must match those used in clearDepositError and
                // clearLoanTransactionErrorList; errors for any other model are ignored.
                if (error.getModel().equals("deposit")) {
                    // modelId is parsed from text, so a non-numeric id throws
                    // NumberFormatException and no callback is made.
                    errorDepositList.add(Integer.valueOf(error.getModelId()));
                }
                if (error.getModel().equals("loan_transaction")) {
                    errorLoanList.add(Integer.valueOf(error.getModelId()));
                }
            }
        }

        if (mLoanTransactionList != null && mLoanTransactionList.size() > 0) {
            for (LoanTransaction loanTransaction : mLoanTransactionList) {
                if (errorLoanList.contains(loanTransaction.getId())) {
                    loanTransaction.setStatus(Values.ERROR);
                } else {
                    loanTransaction.setStatus(Values.UPLOADED);
                    onlyUpdatedLoanList.add(loanTransaction);
                }
            }
        }

        if (mDepositList != null && mDepositList.size() > 0) {
            for (Deposit deposit : mDepositList) {
                if (errorDepositList.contains(deposit.getId())) {
                    deposit.setStatus(Values.ERROR);
                } else {
                    deposit.setStatus(Values.UPLOADED);
                    onlyUpdatedDepositList.add(deposit);
                }
            }
        }

        // The callback depends only on whether the server returned any errors, even if none of
        // them matched a local record.
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            mCallback.onSomeError(depositIdsList,loanIdsList,uploadErrorList,onlyUpdatedDepositList,onlyUpdatedLoanList, referanceCode, telecashPaymentReferanceCode);
        } else {
            mCallback.onAllSuccess(depositIdsList,loanIdsList,onlyUpdatedDepositList,onlyUpdatedLoanList, referanceCode,telecashPaymentReferanceCode);
        }
    }

    /**
     * Issues one delete per deposit, keyed by model "deposit" and the deposit id; a null or empty
     * list deletes nothing.
     */
    private void clearDepositError(List<Deposit> allDeposits) {
        if (allDeposits != null && allDeposits.size() > 0) {
            for (Deposit deposit : allDeposits) {
                mUploadErrorRepository.deleteErrorByModelAndModelId("deposit",deposit.getId());
            }

        }
    }

    /**
     * Issues one delete per loan transaction, keyed by model "loan_transaction"; a null or empty
     * list deletes nothing.
     */
    private void clearLoanTransactionErrorList(List<LoanTransaction> allLoanTransactions) {
        if (allLoanTransactions != null && allLoanTransactions.size() > 0) {
            for (LoanTransaction loanTransaction : allLoanTransactions) {
                mUploadErrorRepository.deleteErrorByModelAndModelId("loan_transaction",loanTransaction.getId());
            }
        }
    }
}
