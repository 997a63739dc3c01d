package com.bratatix.caddyup.data.models;

/**
 * The "course" object of an activated course. No caller reads its fields.
 */
public class ActiveCourse {
}
