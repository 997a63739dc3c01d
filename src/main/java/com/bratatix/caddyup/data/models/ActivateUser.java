package com.bratatix.caddyup.data.models;

/**
 * The "user" object of an activated course. No caller reads its fields.
 */
public class ActivateUser {
}
