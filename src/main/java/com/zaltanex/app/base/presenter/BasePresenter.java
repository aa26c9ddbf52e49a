package com.zaltanex.app.base.presenter;

/**
 * Base of the request presenters; each one reports to the model its screen hands in.
 */
public class BasePresenter {
}
