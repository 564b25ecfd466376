package com.samsung.accessory.safiletransfer.model;

public class FlaggedValuePayload$NullPointerException extends RuntimeException {
}
