message_type, revoke_schedule = message
self._timestamp = None
