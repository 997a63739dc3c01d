package com.bratatix.caddyup.data.api.request;

/**
 * Body of the create-user request. No caller fills it yet.
 */
public class CreateUserRequest {
}
