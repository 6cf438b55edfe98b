/*
 * Response for adding a savings adjustment; it adds nothing to the fields BaseResponse declares.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;

public class ResponseAddSavingsAdjustment extends BaseResponse {
}
