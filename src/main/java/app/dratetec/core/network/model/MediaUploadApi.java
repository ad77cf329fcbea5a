/*
 * Declares a Retrofit endpoint that posts a multipart media upload with Authorization and domain
 * headers plus three parts. The trailing Continuation makes it a Kotlin suspending call whose
 * result is a Result wrapping either an ApiResponse of MediaUploadResult or an ApiError.
 */
package app.dratetec.core.network.model;

import app.dratetec.core.network.retrofit.apiresult.ApiError;
import app.dratetec.core.network.retrofit.apiresult.ApiResponse;

import com.github.michaelbull.result.Result;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MediaUploadApi {
    /**
     * Multipart requires every argument other than headers and the continuation to be a part; each
     * MultipartBody.Part carries its own name and content.
     */
    @Multipart
    @POST("api/v2/media")
    Object uploadMediaWithAuth(
        @Header("Authorization") String authorization,
        @Header("domain") String domain,
        @Part MultipartBody.Part file,
        @Part MultipartBody.Part postId,
        @Part MultipartBody.Part cid,
        Continuation<? super Result<ApiResponse<MediaUploadResult>, ? extends ApiError>> continuation);
}
