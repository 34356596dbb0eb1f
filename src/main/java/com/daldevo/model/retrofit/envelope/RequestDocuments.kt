package com.daldevo.model.retrofit.envelope

/** The answer to asking for payout documents; callers only check the status code. */
class RequestDocuments
