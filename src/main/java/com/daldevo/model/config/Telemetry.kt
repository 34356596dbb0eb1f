package com.daldevo.model.config

/** The telemetry section of the config; no setting of it is read yet. */
class Telemetry
