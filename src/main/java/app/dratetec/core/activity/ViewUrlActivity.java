package app.dratetec.core.activity;

import app.dratetec.core.network.retrofit.MastodonApi;

/**
 * Base of the activities that open links: the API and the use case that opens a URL.
 */
public abstract class ViewUrlActivity extends BaseActivity {
    public MastodonApi mastodonApi;

    public OpenUrlUseCase openUrlUseCase;
}
