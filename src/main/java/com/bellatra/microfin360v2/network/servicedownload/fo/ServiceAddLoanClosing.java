/*
 * Retrofit interface for saving and editing loan closings. Both add variants post to the same
 * Loan_closings/add path: one spells every value out as a form field, and the other sends a single
 * RequestLoanClosing object as the request body. The edit call posts to Loan_closings/edit with
 * the add fields plus loan_transaction_id, which names the saved transaction to change. Every call
 * carries the token in the Authorization header and asks the server to close the connection after
 * replying.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestLoanClosing;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanClosing;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The two setLoanClosing overloads differ only in parameter types, so a caller picks the form or
 * body variant by passing either separate values or a RequestLoanClosing. Under Retrofit's default
 * string conversion, numeric form fields go out as their string form, so a principal_amount of
 * 1500 is sent as 1500.0.
 */
public interface ServiceAddLoanClosing {

    //set all loan closing by fo
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("Loan_closings/add")
    Call<ResponseLoanClosing> setLoanClosing(
            @Header("Authorization") String token,
            @Field("loan_id") int loan_id,
            @Field("branch_id") int branch_id,
            @Field("samity_id") int samity_id,
            @Field("member_id") int member_id,
            @Field("product_id") int product_id,
            @Field("transaction_date") String transaction_date,
            @Field("principal_amount") double principal_amount,
            @Field("interest_amount") double interest_amount,
            @Field("installment_number") int installment_number,
            @Field("payment_type") String payment_type,
            @Field("transaction_amount") double transaction_amount,
            @Field("entry_by") int entry_by,
            @Field("bank_head") int bank_head,
            @Field("check_no") String check_no);


    //set all loan closing by fo
    @Headers("Connection: close")
    @POST("Loan_closings/add")
    Call<ResponseLoanClosing> setLoanClosing(
            @Header("Authorization") String token,
            @Body RequestLoanClosing closingRequest);


    //update all loan closing by fo
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("Loan_closings/edit")
    Call<ResponseLoanClosing> editLoanClosing(
            @Header("Authorization") String token,
            @Field("loan_id") int loan_id,
            @Field("loan_transaction_id") int loan_transaction_id,
            @Field("branch_id") int branch_id,
            @Field("samity_id") int samity_id,
            @Field("member_id") int member_id,
            @Field("product_id") int product_id,
            @Field("transaction_date") String transaction_date,
            @Field("principal_amount") double principal_amount,
            @Field("interest_amount") double interest_amount,
            @Field("installment_number") int installment_number,
            @Field("payment_type") String payment_type,
            @Field("transaction_amount") double transaction_amount,
            @Field("entry_by") int entry_by,
            @Field("bank_head") int bank_head,
            @Field("check_no") String check_no);

}
