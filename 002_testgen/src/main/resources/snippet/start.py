self.configure()
self._messager.loop_forever()
